package unnamed

import kotlinx.datetime.LocalDateTime

/**
 * The app's [PurchaseEventListener]s.
 */
object PurchaseListeners {

    /** A listener that takes no action on any purchase event. */
    @JvmField
    val noOp: PurchaseEventListener = object : PurchaseEventListener {
        override fun onPurchaseCompleted(purchase: Purchase2, offer: Offer, installDate: LocalDateTime, path: String, reason: String) = Unit
        override fun onPurchaseRecorded(path: String, reason: String, screenId: String) = Unit
        override fun onPurchasesRestored(purchases: List<Purchase2>) = Unit
        override fun onPurchaseVerified(purchase: Purchase2, wasFakeVerified: Boolean) = Unit
        override fun onOfferShown(offer: Offer, screenId: String) = Unit
        override fun onOfferDismissed(offer: Offer, screenId: String) = Unit
        override fun onPurchaseError(action: String, errorCode: Long, message: String) = Unit
        override fun onLicenseIssued(purchase: Purchase2, licenseId: String) = Unit
        override fun onProductChanged(previousProduct: Product, newPurchase: Purchase2, purchasedOffer: Offer, installDate: LocalDateTime, path: String, reason: String) = Unit
        override fun onPurchaseCanceled(canceledPurchase: Purchase2) = Unit
    }
}
