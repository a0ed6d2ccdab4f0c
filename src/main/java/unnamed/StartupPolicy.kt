package unnamed

import kotlin.reflect.KClass

/**
 * Decides where a start goes: the destination of the first step whose condition holds, or null
 * when none does and the app opens its own content.
 */
object StartupPolicy {
    enum class Mode {
        DEFAULT,
    }

    suspend fun resolve(steps: Set<StartupStep>): KClass<*>? =
        steps.firstOrNull { it.condition.execute() == true }?.destination
}
