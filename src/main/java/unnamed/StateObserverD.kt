package unnamed

/**
 * Acts on the event before consume reports it; any non-None event requires viewModel to be an
 * EventViewModel, or the cast throws.
 */
public suspend fun observeStateD(
    navigator: ScreenNavigator,
    host: DestinationHost,
    viewModel: BaseViewModel,
    state: EventState,
) {
    /// Handling goToDestination event
    StateReaderD.read(state).let { handlableEvent ->
        if (handlableEvent is HandledState.GoToDestination) {
            navigator.goToDestination(handlableEvent, host)
        }
    }

    /// Handling stopNavigation event
    if (StateReaderD.read(state) is HandledState.StopNavigation) {
        navigator.navigation().stop()
    }
    /// Reporting every event except none
    if (HandledState.None != StateReaderD.read(state)) {
        (viewModel as EventViewModel).consume(StateReaderD.read(state))
    }
}
