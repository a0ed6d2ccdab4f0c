/*
 * A purchase is either absent, present but not yet handled, or active; an active one may be
 * flagged as bought through an old offering.
 */
package unnamed

sealed interface PurchaseState {
    data object None : PurchaseState

    data class Unhandled(
        val purchase: BillingPurchase,
    ) : PurchaseState

    data class Active(
        val purchase: BillingPurchase,
        val purchasedByOldOffering: Boolean = false,
    ) : PurchaseState
}
