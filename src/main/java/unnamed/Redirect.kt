package unnamed

import kotlin.reflect.KClass

/**
 * One step of a set of redirects (see [OnboardingStepSet]): while [isAvailable] is met, a host that
 * resolves the set goes to [destination] in the direction that [redirectionFunction] gives for the
 * host's current target.
 */
class Redirect(
    val destination: KClass<*>,
    val isAvailable: Condition,
    val redirectionFunction: (NavigatorHost<*, *>) -> NavDirections,
) {
    /** The direction of this step for [target], or null while its condition is not met. */
    suspend fun direction(target: NavigatorHost<*, *>): NavDirections? =
        if (isAvailable.isMet()) redirectionFunction(target) else null
}

/**
 * The direction of the first redirect of this set, in its order, whose condition is met for
 * [target]; null when none is.
 */
suspend fun Iterable<Redirect>.resolve(target: NavigatorHost<*, *>): NavDirections? {
    for (redirect in this) {
        redirect.direction(target)?.let { return it }
    }
    return null
}
