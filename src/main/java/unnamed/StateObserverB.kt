package unnamed

import androidx.compose.runtime.State

/**
 * Acts on the event before accept reports it; any non-None event requires viewModel to be a
 * Navigator2, or the cast throws.
 */
public suspend fun observeStateB(
    navigator: ScreenNavigator,
    host: DirectionHandler,
    viewModel: BaseViewModel,
    state: State<HandledState>,
) {
    /// Handling goToDestination event
    StateReaderB.read(state).let { handlableEvent ->
        if (handlableEvent is HandledState.GoToDestination) {
            navigator.goToDestination(handlableEvent, host)
        }
    }

    /// Handling stopNavigation event
    if (StateReaderB.read(state) is HandledState.StopNavigation) {
        navigator.navigation().stop()
    }
    /// Reporting every event except none
    if (HandledState.None != StateReaderB.read(state)) {
        (viewModel as Navigator2).accept(StateReaderB.read(state))
    }
}
