package unnamed

import android.os.Bundle
import androidx.navigation.NavController

/**
 * Navigates by an action unless its destination shows already, so that a second click on an item
 * that navigates does not stack the destination twice (nor fail, once the destination has no such
 * action).
 */
object NavigationHelper {
    @JvmStatic
    @JvmOverloads
    fun navigate(navController: NavController, actionId: Int, destinationId: Int, args: Bundle? = null) {
        if (navController.currentDestination?.id != destinationId) {
            navController.navigate(actionId, args)
        }
    }
}
