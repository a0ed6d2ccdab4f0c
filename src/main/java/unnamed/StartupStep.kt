package unnamed

import kotlin.reflect.KClass

/**
 * One step of the app's start: where the start goes when its condition holds.
 */
class StartupStep(
    val destination: KClass<*>,
    val condition: StartupCondition,
    val mode: StartupPolicy.Mode,
)

fun startupStep(
    destination: KClass<*>,
    condition: StartupCondition,
    mode: StartupPolicy.Mode,
): StartupStep = StartupStep(destination, condition, mode)
