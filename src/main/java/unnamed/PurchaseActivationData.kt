package unnamed

/**
 * A Google Play purchase as the licence server activates it: its order, its purchase token, the
 * bought product and the purchase's signature.
 */
data class PurchaseActivationData(
    val orderId: String,
    val purchaseToken: String,
    val productId: String,
    val signature: String,
)
