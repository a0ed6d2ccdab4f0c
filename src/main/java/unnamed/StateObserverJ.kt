package unnamed

/**
 * Acts on the event before consume reports it; any non-None event requires viewModel to be an
 * EventViewModel, or the cast throws.
 */
public suspend fun observeStateJ(
    navigator: ScreenNavigator,
    host: DestinationHost,
    viewModel: BaseViewModel,
    state: EventState,
) {
    /// Handling goToDestination event
    StateReaderJ.read(state).let { handlableEvent ->
        if (handlableEvent is HandledState.GoToDestination) {
            navigator.goToDestination(handlableEvent, host)
        }
    }

    /// Handling stopNavigation event
    if (StateReaderJ.read(state) is HandledState.StopNavigation) {
        navigator.navigation().stop()
    }
    /// Reporting every event except none
    if (HandledState.None != StateReaderJ.read(state)) {
        (viewModel as EventViewModel).consume(StateReaderJ.read(state))
    }
}
