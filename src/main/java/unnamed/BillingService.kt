package unnamed

import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import kotlin.coroutines.resume
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Play's billing service, reached through the [BillingController]'s connected client: the
 * purchase flow, the user's purchases, the products' details and the purchase updates.
 */
class BillingService(private val controller: BillingController) {

    /** A query's answer: the service's result and the purchases it gave. */
    data class PurchasesResult(val billingResult: BillingResult, val purchases: List<Purchase>)

    /** A query's answer: the service's result and the products' details it gave. */
    data class ProductDetailsResult(val billingResult: BillingResult, val productDetailsList: List<ProductDetails>?)

    suspend fun launchFlow(activity: Activity, params: BillingFlowParams): BillingResult =
        controller.useClient { it.launchBillingFlow(activity, params) }

    suspend fun queryPurchases(params: QueryPurchasesParams): PurchasesResult =
        controller.useClient { client: BillingClient ->
            suspendCancellableCoroutine { continuation ->
                client.queryPurchasesAsync(params) { result, purchases ->
                    continuation.resume(PurchasesResult(result, purchases))
                }
            }
        }

    suspend fun queryProductDetails(params: QueryProductDetailsParams): ProductDetailsResult =
        controller.useClient { client: BillingClient ->
            suspendCancellableCoroutine { continuation ->
                client.queryProductDetailsAsync(params) { result, details ->
                    continuation.resume(ProductDetailsResult(result, details))
                }
            }
        }

    fun purchaseUpdates(): Flow<BillingController.PurchasesUpdate> = controller.purchaseFlow
}
