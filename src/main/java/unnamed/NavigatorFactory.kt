package unnamed

import androidx.navigation.NavController

/**
 * Makes the navigator that a host's handlers of directions move its [NavController] with.
 */
fun interface NavigatorFactory {
    fun create(navController: NavController): ScreenNavigator
}
