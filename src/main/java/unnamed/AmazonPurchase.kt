package unnamed

import kotlinx.serialization.Serializable

/** A purchase made in the Amazon appstore, as the app keeps it in its purchase history. */
@Serializable
data class AmazonPurchase(
    val orderId: String,
    val productId: String,
    val purchaseToken: String,
    val transactionId: String,
    val signature: String,
    val developerPayload: String,
    val status: PurchaseStatus,
)
