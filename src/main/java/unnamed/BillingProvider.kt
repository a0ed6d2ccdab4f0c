package unnamed

/**
 * A store that a purchase goes through: [BillingProviderSelector] picks one by the app's
 * [PurchaseMethod] (Amazon's, Google Play's, or none).
 */
interface BillingProvider {
    suspend fun purchase(purchase: PurchaseRequest)
}

/** A purchase to make in the store: the [offer] that the user chose. */
data class PurchaseRequest(val offer: Offer)
