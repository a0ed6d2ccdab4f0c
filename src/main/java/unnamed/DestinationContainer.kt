package unnamed

/** A destination that opens with arguments of type [A] and gives back a result of type [R]. */
interface DestinationContainer<A, R>

/** The arguments of the request of the notification permission: the permission it asks for. */
data class RequestNotificationPermissionArgs(val permission: String)

/** What a destination that asks for a permission gives back. */
sealed interface DestinationResult {
    data object Granted : DestinationResult

    data object Denied : DestinationResult
}
