package unnamed

/**
 * What became of a purchase in the store's flow (see [PurchaseSync.observePurchaseState]).
 */
sealed interface PurchaseEvent {
    /** No purchase under way. */
    data object Idle : PurchaseEvent

    /** The store's purchase flow is ready to be shown with [launcher]. */
    data class Launch(val launcher: PurchaseUseCase) : PurchaseEvent

    /** The user cancelled it, or the store could not bill. */
    data object Cancelled : PurchaseEvent

    /** A purchase was made and is still to be handled. */
    data class Purchased(val purchase: PurchaseRecord) : PurchaseEvent

    /** The store's flow failed with [errorCode]. */
    data class Error(val errorCode: Long) : PurchaseEvent
}
