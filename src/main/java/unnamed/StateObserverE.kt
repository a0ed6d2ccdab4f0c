package unnamed

import androidx.compose.runtime.State

/**
 * Acts on the event before accept reports it; any non-None event requires viewModel to be a
 * Navigator2, or the cast throws.
 */
public suspend fun observeStateE(
    navigator: ScreenNavigator,
    host: DirectionHandler,
    viewModel: BaseViewModel,
    state: State<HandledState>,
) {
    /// Handling goToDestination event
    StateReaderE.read(state).let { handlableEvent ->
        if (handlableEvent is HandledState.GoToDestination) {
            navigator.goToDestination(handlableEvent, host)
        }
    }

    /// Handling stopNavigation event
    if (StateReaderE.read(state) is HandledState.StopNavigation) {
        navigator.navigation().stop()
    }
    /// Reporting every event except none
    if (HandledState.None != StateReaderE.read(state)) {
        (viewModel as Navigator2).accept(StateReaderE.read(state))
    }
}
