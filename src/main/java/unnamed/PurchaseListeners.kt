package unnamed

import kotlinx.datetime.LocalDateTime

/**
 * The app's [PurchaseEventListener]s.
 */
object PurchaseListeners {

    /** A listener that takes no action on any purchase event. */
    @JvmField
    val noOp: PurchaseEventListener = object : PurchaseEventListener {
        override fun onPurchaseCompleted(purchase: BillingPurchase, offer: Offer, installDate: LocalDateTime, path: String, reason: String) = Unit
        override fun onPurchaseRecorded(path: String, reason: String, screenId: String) = Unit
        override fun onPurchasesRestored(purchases: List<BillingPurchase>) = Unit
        override fun onPurchaseVerified(purchase: BillingPurchase, wasFakeVerified: Boolean) = Unit
        override fun onOfferShown(offer: Offer, screenId: String) = Unit
        override fun onOfferDismissed(offer: Offer, screenId: String) = Unit
        override fun onPurchaseError(action: String, errorCode: Long, message: String) = Unit
        override fun onLicenseIssued(purchase: BillingPurchase, licenseId: String) = Unit
        override fun onProductChanged(previousProduct: Product, newPurchase: BillingPurchase, purchasedOffer: Offer, installDate: LocalDateTime, path: String, reason: String) = Unit
        override fun onPurchaseCanceled(canceledPurchase: BillingPurchase) = Unit
    }
}
