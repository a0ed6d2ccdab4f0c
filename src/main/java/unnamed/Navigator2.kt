package unnamed

/**
 * A [Navigator] whose screen has several ways on: it names the way it takes.
 */
interface Navigator2 : Navigator {
    /** Leaves [currentDestination] in the given [directions]. */
    fun navigate(currentDestination: Any, directions: NavDirections)
}
