package unnamed

/**
 * Records the purchase flow's steps as analytics events: the way to the upgrade screen, offers
 * launched in the store, purchases cancelled and completed, and their activation.
 */
class BillingTelemetryLogger {

    fun logNavigation(navigationPath: String, screen: String) {
        Analytics.create().put("path", navigationPath).put("screen", screen).send("purchase_screen_shown")
    }

    fun logPurchaseLaunched(offer: OfferDetails, screen: String) {
        offerEvent(offer).put("screen", screen).send("purchase_launched")
    }

    fun logPurchaseCancelled(offer: OfferDetails, screen: String) {
        offerEvent(offer).put("screen", screen).send("purchase_cancelled")
    }

    fun logPurchaseCompleted(offer: OfferDetails, purchase: BillingPurchase) {
        offerEvent(offer).put("order", purchase.orderId).send("purchase_completed")
    }

    fun logActivation(purchase: BillingPurchase, licenseCode: String) {
        Analytics.create().put("product", purchase.product.productId).put("order", purchase.orderId)
            .put("license", licenseCode).send("purchase_activated")
    }

    private fun offerEvent(offer: OfferDetails): Analytics =
        Analytics.create().put("product", offer.product.productId).put("period", offer.period)
            .put("price", offer.price)
}
