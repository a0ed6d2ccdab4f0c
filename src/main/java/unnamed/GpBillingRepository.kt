/*
 * Wraps a billing service for subscription products. It builds purchase flows for offers and
 * queries active purchases, mapping and verifying them into records. It also loads product groups
 * and exposes purchase updates as a flow. Querying purchases reaches back into product details:
 * refresh and each update call findMatchingProducts, which calls updateItems and then
 * queryProductDetails. A service result that is not OK becomes a thrown error, except in purchase
 * updates, where it is carried inside the emitted result. Telemetry is told of every unverified
 * record.
 */
package unnamed

import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.BillingError.Operation as BillingOperation
import unnamed.BillingMappingsKt.createErrorResult
import unnamed.BillingMappingsKt.isOk
import unnamed.BillingMappingsKt.toErrorCause
import unnamed.BillingPurchase.State

class GpBillingRepository(
    private val service: BillingService,
    private val products: AvailableProducts,
    private val verifier: Verifier,
    private val telemetry: PurchaseEventListener,
) : SyncRepository {

    /**
     * The flow is created once, but it is cold, so each collector collects the service's update
     * stream anew.
     */
    private val purchaseUpdates: Flow<PurchaseUpdateResult> = PurchaseUpdatesFlow(service.purchaseUpdates(), this)

    override suspend fun submitOffer(offer: Offer): PurchaseUseCase {
        // Only the first returned detail is used, and first() throws if the query returns none.
        val details = this.queryProductDetails(listOf(offer.product))
        val paramsList = listOf<BillingFlowParams.ProductDetailsParams>(
            BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(details.first())
                .setOfferToken(offer.plan.offerToken.value)
                .build()
        )
        val builder: BillingFlowParams.Builder = BillingFlowParams.newBuilder()
        builder.setProductDetailsParamsList(paramsList)
        builder.setIsOfferPersonalized(true)
        // This runs a full refresh, which queries purchases and may query product details again.
        // Submitting an offer can therefore make up to three service calls.
        val update = this.buildSubscriptionUpdateParams()
        if (update != null) {
            builder.setSubscriptionUpdateParams(update)
        }
        val flowParams = builder.build()
        // Only the prepared flow parameters are returned here; nothing is launched yet.
        return BillingPurchaseUseCase(flowParams, this.service)
    }

    override suspend fun refresh(): List<PurchaseRecord> {
        val params = QueryPurchasesParams.newBuilder()
            .setProductType("subs")
            .build()
        val result = this.service.queryPurchases(params)
        val billingResult: BillingResult = result.billingResult
        if (!isOk(billingResult)) {
            throw createErrorResult(BillingOperation.ACTIVE_PURCHASES, toErrorCause(billingResult))
        }
        val purchases = result.purchases
        val matching = this.findMatchingProducts(purchases)
        val records = PurchaseMapper.mapPurchases(purchases, this.verifier, matching)
        // Reporting sees the unfiltered records, so unverified ones reach telemetry even though
        // they are dropped next.
        this.reportPurchases(records)
        val allowed = setOf(State.UNVERIFIED, State.UNKNOWN)
        // Despite its name, the set lists the excluded states: UNVERIFIED and UNKNOWN records are
        // removed from the result.
        return records.filter { it.state !in allowed }
    }

    override suspend fun updateItems(products: List<Product>): List<ProductGroup> {
        val details = this.queryProductDetails(products)
        // Keeps only elements that are ProductGroup instances.
        return ProductGroupMapper.map(products, details)
            .filterIsInstance<ProductGroup>()
    }

    override fun observeChanges(): Flow<PurchaseUpdateResult> = purchaseUpdates

    fun reportPurchases(list: List<PurchaseRecord>) {
        val unverified = list.filter { it.state == State.UNVERIFIED }
        for (p in unverified) {
            this.telemetry.onPurchaseVerified(p, this.verifier.isEnabled())
        }
        val awarded = list.filter { it.state == State.PURCHASED && it.isAcknowledged }
        // Restoration is reported only for two or more acknowledged purchases. For example, with 2
        // the list is reported, but with 1 nothing is.
        if (awarded.size > 1) {
            this.telemetry.onPurchasesRestored(awarded)
        }
    }

    private suspend fun findMatchingProducts(purchases: List<Purchase>?): List<ProductGroup> {
        // An empty or null list returns early, without calling the service.
        if (purchases == null || purchases.isEmpty()) {
            return emptyList()
        }
        val result = ArrayList<Product>()
        val products = this.products.allProducts().filterIsInstance<Product>()
        // Products keep the allProducts order. The break adds each product at most once, even if
        // several purchases contain it. Purchased ids with no known product are ignored.
        for (product in products) {
            for (p in purchases) {
                if (p.products.contains(product.productId)) {
                    result.add(product)
                    break
                }
            }
        }
        return this.updateItems(result)
    }

    private suspend fun queryProductDetails(products: List<Product>): List<ProductDetails> {
        val list = products.map {
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(it.productId)
                .setProductType("subs")
                .build()
        }
        val builder = QueryProductDetailsParams.newBuilder()
        builder.setProductList(list)
        val params = builder.build()
        val result = this.service.queryProductDetails(params)
        val billingResult: BillingResult = result.billingResult
        if (!isOk(billingResult)) {
            throw createErrorResult(BillingOperation.SUBSCRIPTION_DETAILS, toErrorCause(billingResult))
        }
        // A null details list becomes an empty list, which later makes submitOffer's first()
        // throw.
        return result.productDetailsList ?: emptyList()
    }

    private suspend fun buildSubscriptionUpdateParams(): BillingFlowParams.SubscriptionUpdateParams? {
        val purchases = this.refresh()
        // Records are already filtered by refresh, so unverified or unknown purchases are never
        // used as the old token. With no acknowledged purchase the result is null, and the flow is
        // built without update parameters.
        val first = purchases.firstOrNull { it.isAcknowledged } ?: return null
        return BillingFlowParams.SubscriptionUpdateParams.newBuilder()
            .setOldPurchaseToken(first.purchaseToken)
            .setSubscriptionReplacementMode(1)
            .build()
    }

    class PurchaseUpdatesFlow(
        private val upstream: Flow<BillingController.PurchasesUpdate>,
        private val repository: GpBillingRepository,
    ) : Flow<PurchaseUpdateResult> {
        override suspend fun collect(collector: FlowCollector<PurchaseUpdateResult>) {
            this.upstream.collect(PurchaseUpdatesCollector(collector, this.repository))
        }

        class PurchaseUpdatesCollector(
            private val collector: FlowCollector<PurchaseUpdateResult>,
            private val repository: GpBillingRepository,
        ) : FlowCollector<BillingController.PurchasesUpdate> {
            override suspend fun emit(value: BillingController.PurchasesUpdate) {
                // A failed update is still mapped and emitted. 0 marks success; otherwise the
                // value is the failure's code from BillingError.create.
                val startTime = if (isOk(value.billingResult)) {
                    0L
                } else {
                    BillingError.create(BillingOperation.PURCHASE_UPDATES, toErrorCause(value.billingResult))
                }
                // If the product details query fails here, the exception leaves emit and ends the
                // collection.
                val matching = this.repository.findMatchingProducts(value.purchases)
                val records = PurchaseMapper.mapPurchases(value.purchases, this.repository.verifier, matching)
                val result = PurchaseUpdateResult(startTime, records)
                // Unlike refresh, records are emitted unfiltered and restoration is not reported.
                val unverified = result.purchases.filter { it.state == State.UNVERIFIED }
                for (p in unverified) {
                    this.repository.telemetry.onPurchaseVerified(p, this.repository.verifier.isEnabled())
                }
                this.collector.emit(result)
            }
        }
    }
}
