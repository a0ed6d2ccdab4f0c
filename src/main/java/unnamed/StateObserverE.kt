package unnamed

/**
 * Acts on the event before consume reports it; any non-None event requires viewModel to be an
 * EventViewModel, or the cast throws.
 */
public suspend fun observeStateE(
    navigator: ScreenNavigator,
    host: DestinationHost,
    viewModel: BaseViewModel,
    state: EventState,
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
        (viewModel as EventViewModel).consume(StateReaderE.read(state))
    }
}
