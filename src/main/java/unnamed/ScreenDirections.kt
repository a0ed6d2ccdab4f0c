package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * The navigator that a screen's view model delegates to: it queues the directions that the view
 * model asks for until the screen's host collects them. One per view model.
 */
class ScreenDirections : Navigator2 {
    private val directions = Channel<NavDirections>(Channel.UNLIMITED)

    override val navigationState: Flow<NavDirections> = directions.receiveAsFlow()

    private val state = MutableStateFlow<NavDirections?>(null)

    override val stateFlow: StateFlow<NavDirections?> = state.asStateFlow()

    override fun closeDestination(destination: Any) {
        navigate(destination, SingleWay)
    }

    override fun navigate(currentDestination: Any, directions: NavDirections) {
        this.directions.trySend(directions)
        state.value = directions
    }

    override fun onDirectionHandled(direction: NavDirections) {
        state.compareAndSet(direction, null)
    }
}
