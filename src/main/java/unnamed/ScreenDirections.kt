package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * The navigator that a screen's view model delegates to: it queues the directions that the view
 * model asks for until the screen's host collects them. One per view model.
 */
class ScreenDirections : Navigator2 {
    private val directions = Channel<NavDirections>(Channel.UNLIMITED)

    override val navigationState: Flow<NavDirections> = directions.receiveAsFlow()

    override fun closeDestination(destination: Any) {
        directions.trySend(SingleWay)
    }

    override fun navigate(currentDestination: Any, directions: NavDirections) {
        this.directions.trySend(directions)
    }
}
