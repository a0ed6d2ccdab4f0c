package unnamed

import android.content.Intent
import android.net.Uri
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * The navigation side of a screen's view model: the view model asks for directions, and the host
 * that shows the screen collects them from [navigationState] and carries them out.
 */
interface Navigator {
    /** The directions asked for, in order, each delivered once. */
    val navigationState: Flow<NavDirections>

    /** Leaves [destination] by its single way on. */
    fun closeDestination(destination: Any)

    /**
     * The latest direction asked for that the host has not carried out yet, or null: the same
     * directions as [navigationState], for hosts that read them as state.
     */
    val stateFlow: StateFlow<NavDirections?>

    /** Tells that the host carried out [direction]. */
    fun onDirectionHandled(direction: NavDirections)

    /** How the legacy handlers open what they show the user. */
    companion object {
        /** Opens the legacy page of the class in the legacy main activity (EventBus.post). */
        @JvmStatic
        fun openScreen(page: Class<*>) {
            EventBus.post(page, null)
        }

        /** Opens the web address, in the app that shows it (the store's for a store page). */
        @JvmStatic
        fun openUrl(url: String) {
            val context = AppContextHolder.getContext()
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}
