package unnamed

import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder
import kotlin.reflect.KClass

/**
 * The host's side of navigation, given to the handlers of the screens' directions: it moves the
 * host's [NavController] between the destinations of its graph.
 */
class ScreenNavigator(private val navController: NavController) {

    /** Opens the destination of [route] (a destination object or class, or a route with its properties). */
    fun navigate(route: Any, builder: NavOptionsBuilder.() -> Unit = {}) {
        navController.navigate(if (route is KClass<*>) routeOf(route) else routeTo(route), builder)
    }

    /**
     * Calls [listener] for the current destination, if there is one, and on each later change.
     */
    fun addOnDestinationChangedListener(listener: () -> Unit) {
        navController.addOnDestinationChangedListener { _, _, _ -> listener() }
    }

    /** Opens the destination of route [route], with the route's properties as its arguments. */
    fun navigateWithDirections(route: Any) {
        navController.navigate(routeTo(route))
    }

    /** Leaves the current destination for the one below it. */
    fun popBackStack() {
        navController.popBackStack()
    }

    /** Pops the back stack up to the current destination, itself too when [inclusive]. */
    fun popUpTo(inclusive: Boolean, saveState: Boolean) {
        val current = navController.currentDestination ?: return
        navController.popBackStack(current.id, inclusive, saveState)
    }

    /** Trims the back stack as [trim] says (see [popUpTo]). */
    fun popUpTo(trim: BackStackTrim) {
        popUpTo(trim.inclusive, trim.saveState)
    }

    /** Leaves the current destination for the one below it, as Back does. */
    fun navigateBack() {
        navController.popBackStack()
    }

    /** Goes up from the current destination, as Up does. */
    fun navigateUp() {
        navController.navigateUp()
    }

    /** Carries out [event]'s direction by [host], the handler of the current destination's directions. */
    suspend fun goToDestination(event: HandledState.GoToDestination, host: DirectionHandler) {
        host.onDirection(this, event.direction)
    }

    /** This host's navigation, which [Navigation.stop] ends: the host's graph leaves the back stack. */
    fun navigation(): Navigation = Navigation { navController.popBackStack(navController.graph.id, true) }

    /** Ends the navigation of this host: [onFinished] takes the user on, outside of it. */
    fun finish(onFinished: () -> Unit) {
        onFinished()
    }
}

/** The navigation of a host, until [stop] ends it. */
fun interface Navigation {
    fun stop()
}
