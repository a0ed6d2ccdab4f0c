package unnamed

sealed interface PurchaseState {
    /**
     * None carries no purchase; Unhandled and Active both carry one.
     */
    data object None : PurchaseState

    data class Unhandled(
        val purchase: Purchase2,
    ) : PurchaseState

    data class Active(
        val purchase: Purchase2,
        val purchasedByOldOffering: Boolean = false,
    ) : PurchaseState
}
