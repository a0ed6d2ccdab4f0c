package unnamed

import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder

/**
 * The host's side of navigation, given to the handlers of the screens' directions: it moves the
 * host's [NavController] between the destinations of its graph.
 */
class ScreenNavigator(private val navController: NavController) {

    /** Opens the destination of [route] (a destination object or class). */
    fun navigate(route: Any, builder: NavOptionsBuilder.() -> Unit = {}) {
        navController.navigate(routeOf(route), builder)
    }

    /**
     * Calls [listener] for the current destination, if there is one, and on each later change.
     */
    fun addOnDestinationChangedListener(listener: () -> Unit) {
        navController.addOnDestinationChangedListener { _, _, _ -> listener() }
    }
}
