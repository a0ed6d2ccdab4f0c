package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * The navigation side of a screen's view model: the view model asks for directions, and the host
 * that shows the screen collects them from [navigationState] and carries them out.
 */
interface Navigator {
    /** The directions asked for, in order, each delivered once. */
    val navigationState: Flow<NavDirections>

    /** Leaves [destination] by its single way on. */
    fun closeDestination(destination: Any)
}
