package unnamed

/**
 * A [Navigator] whose screen has several ways on: it names the way it takes.
 */
interface Navigator2 : Navigator {
    /** Leaves [currentDestination] in the given [directions]. */
    fun navigate(currentDestination: Any, directions: NavDirections)

    /** Leaves the current destination for the one before it. */
    fun finish() {
        navigate(this, NavigateBack)
    }
}

/** The direction back to the destination before the current one, which every host carries out alike. */
data object NavigateBack : NavDirections
