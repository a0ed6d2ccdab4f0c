/*
 * Receives callbacks across the purchase lifecycle, from offers being shown or dismissed through
 * purchase, verification, licensing, product change, restore, cancellation and errors.
 */
package unnamed

import kotlinx.datetime.LocalDateTime

interface PurchaseEventListener {
	fun onPurchaseCompleted(purchase: BillingPurchase, offer: Offer, installDate: LocalDateTime, path: String, reason: String)
	fun onPurchaseRecorded(path: String, reason: String, screenId: String)
	fun onPurchasesRestored(purchases: List<BillingPurchase>)
	fun onPurchaseVerified(purchase: BillingPurchase, wasFakeVerified: Boolean)
	fun onOfferShown(offer: Offer, screenId: String)
	fun onOfferDismissed(offer: Offer, screenId: String)
	fun onPurchaseError(action: String, errorCode: Long, message: String)
	fun onLicenseIssued(purchase: BillingPurchase, licenseId: String)
	/**
	 * Pairs the product being replaced with the new purchase and its offer, and carries the same
	 * install date, path and reason as onPurchaseCompleted.
	 */
	fun onProductChanged(previousProduct: Product, newPurchase: BillingPurchase, purchasedOffer: Offer, installDate: LocalDateTime, path: String, reason: String)
	fun onPurchaseCanceled(canceledPurchase: BillingPurchase)
}
