package unnamed

import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryPurchasesParams
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The subscriptions that the user bought in Google Play, as Play's billing service tells them. A
 * device where the service does not answer has none.
 */
class PlayPurchases(private val context: Context) {

    /** The user's purchased subscriptions. */
    suspend fun subscriptions(): List<Subscription> = purchased().map {
        Subscription(
            it.orderId.orEmpty(),
            it.accountIdentifiers?.obfuscatedAccountId,
            it.purchaseToken,
            it.signature,
        )
    }

    /** The subscriptions' purchases, as Play tells them. */
    suspend fun purchased(): List<Purchase> {
        val client = BillingClient.newBuilder(context)
            .setListener { _, _ -> }
            .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
            .build()
        try {
            if (!connect(client)) {
                return emptyList()
            }
            return suspendCancellableCoroutine { continuation ->
                client.queryPurchasesAsync(
                    QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(),
                ) { result, purchases ->
                    continuation.resume(
                        if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                            purchases.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
                        } else {
                            emptyList()
                        },
                    )
                }
            }
        } finally {
            client.endConnection()
        }
    }

    private suspend fun connect(client: BillingClient): Boolean = suspendCancellableCoroutine { continuation ->
        client.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(result: BillingResult) {
                if (continuation.isActive) {
                    continuation.resume(result.responseCode == BillingClient.BillingResponseCode.OK)
                }
            }

            override fun onBillingServiceDisconnected() {
                if (continuation.isActive) {
                    continuation.resume(false)
                }
            }
        })
    }
}

/** Whether the subscription bought in Google Play is cancelled: bought, and none of it renews. */
class ActiveSubscriptionCancelled(private val purchases: PlayPurchases) : OffersLoader {
    override suspend fun load(): Boolean = purchases.purchased().let { it.isNotEmpty() && it.none(Purchase::isAutoRenewing) }
}
