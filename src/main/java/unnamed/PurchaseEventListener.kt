package unnamed

/**
 * Receives purchase events: offers shown or dismissed; purchases completed, recorded, verified,
 * restored or canceled; licenses; product changes and errors.
 */
interface PurchaseEventListener {
	fun onPurchaseCompleted(purchase: Purchase, offer: Offer, installDate: InstallDate, path: String, reason: String)
	fun onPurchaseRecorded(path: String, reason: String, screenId: String)
	fun onPurchasesRestored(purchases: List<Purchase>)
	fun onPurchaseVerified(purchase: Purchase, wasFakeVerified: Boolean)
	fun onOfferShown(offer: Offer, screenId: String)
	fun onOfferDismissed(offer: Offer, screenId: String)
	fun onPurchaseError(action: String, errorCode: Long, message: String)
	fun onLicenseIssued(purchase: Purchase, licenseId: String)
	fun onProductChanged(previousProduct: Product, newPurchase: Purchase, purchasedOffer: Offer, installDate: InstallDate, path: String, reason: String)
	fun onPurchaseCanceled(canceledPurchase: Purchase)
}
