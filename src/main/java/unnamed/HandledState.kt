package unnamed

/**
 * What a screen's view model asks of its host, held as its state until the host has handled it
 * (see [Navigator2.accept]). Two versions of the hosts' effects name the same three asks: nothing
 * ([Empty], [None]), a direction for the handler of the screen's route ([Action],
 * [GoToDestination]), and the end of the host ([Dismiss], [StopNavigation]).
 */
sealed interface HandledState {
    data object Empty : HandledState

    data class Action(val direction: NavDirections) : HandledState

    data object Dismiss : HandledState

    data object None : HandledState

    data class GoToDestination(val direction: NavDirections) : HandledState

    data object StopNavigation : HandledState
}

/**
 * The host side of a navigation graph, as the effects of its destinations see it: it carries out
 * a direction that a screen gave, and closes the host.
 */
interface NavigationHandler {
    /** Carries out [action]'s direction with a navigator from [navigatorFactory]. */
    suspend fun handle(action: HandledState.Action, navigatorFactory: NavigatorFactory)

    /** What closes the host. */
    fun controller(): AutoCloseable
}
