/*
 * Contract for suspending navigation along a NavDirections action, returning a Boolean.
 */
package unnamed

interface NavigationDirectionHandler {
    suspend fun navigateInDirection(navController: ScreenNavigator, direction: NavDirections): Boolean
}
