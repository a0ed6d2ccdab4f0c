/*
 * Serializable wrapper mapping string keys to AmazonPurchase entries, stored under a fixed serial
 * name.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.quanorix.core.amazonbilling.api.entity.AmazonPurchasesRecords")
data class AmazonPurchasesRecords(
    val purchases: Map<String, AmazonPurchase>
) {
    companion object
}
