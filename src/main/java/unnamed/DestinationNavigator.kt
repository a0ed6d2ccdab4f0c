/*
 * Declares a suspending navigation to a NavigatorHost destination that reports a Boolean outcome.
 */
package unnamed

interface DestinationNavigator {

    suspend fun navigate(destination: NavigatorHost<*, *>): Boolean
}
