package unnamed

/**
 * A [Navigator] whose screen has several ways on: it names the way it takes.
 */
interface Navigator2 : Navigator {
    /** Leaves [currentDestination] in the given [directions]. */
    fun navigate(currentDestination: Any, directions: NavDirections)

    /** Tells that the host handled [state]: a direction among them as [onDirectionHandled] does. */
    fun accept(state: HandledState) {
        when (state) {
            is HandledState.Action -> onDirectionHandled(state.direction)
            is HandledState.GoToDestination -> onDirectionHandled(state.direction)
            else -> Unit
        }
    }

    /** Leaves the current destination for the one before it. */
    fun finish() {
        navigate(this, NavigateBack)
    }
}

/** The direction back to the destination before the current one, which every host carries out alike. */
data object NavigateBack : NavDirections
