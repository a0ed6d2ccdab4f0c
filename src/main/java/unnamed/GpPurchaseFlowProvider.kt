/*
 * Turns a purchase request into a stream of PurchaseEvent values: collection looks up the
 * product's offer, submits it to billing and emits Launch, then maps each billing change to
 * events. A zero error code with an unacknowledged purchased record stores the cached offer in
 * purchaseHistory and emits Purchased, while no such record clears history; canceled or
 * unavailable codes give Cancelled and others give Error, each followed by Idle.
 */
package unnamed

import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onStart

class GpPurchaseFlowProvider(
    private val gpBilling: SyncRepository,
    private val getAllOffers: OffersRepository,
    private val purchaseHistory: PurchaseHistory,
) : PurchaseFlowSource {

    /**
     * Written when a collection starts and read on each later billing change, so a newer
     * observePurchase call replaces the offer recorded for earlier collections.
     */
    private var cachedOffer: Offer? = null

    // Submits the offer of the product before the billing results are observed
    override fun observePurchase(product: Product) =
        observeBillingResults().onStart {
            cachedOffer = findMatchingOffer(product)
            emit(PurchaseEvent.Launch(gpBilling.submitOffer(cachedOffer!!)))
        }

    private fun findPurchasedItem(purchases: List<PurchaseRecord>) =
        purchases.firstOrNull { it.state == BillingPurchase.State.PURCHASED && !it.isAcknowledged }

    /**
     * Reads only the first offers emission; the cast throws when no offer has this product.
     */
    private suspend fun findMatchingOffer(product: Product): Offer =
        (getAllOffers.observeOffers().first().firstOrNull { it.product == product } as Offer)

    private fun observeBillingResults() = gpBilling.observeChanges().flatMapConcat {
        if (it.errorCode == 0L) {
            flow {
                val item = findPurchasedItem(it.purchases)
                if (item == null) {
                    purchaseHistory.clear()
                } else {
                    purchaseHistory.load()
                    cachedOffer?.let { offer -> purchaseHistory.record(offer.product.productId, offer.plan.offerToken) }
                    emit(PurchaseEvent.Purchased(item))
                }
            }
        } else if (BillingResponse.matches(
                it.errorCode,
                BillingError.Cause.BILLING_UNAVAILABLE,
                BillingError.Cause.CANCELED
            )
        )
            flowOf(PurchaseEvent.Cancelled, PurchaseEvent.Idle)
        else flowOf(PurchaseEvent.Error(it.errorCode), PurchaseEvent.Idle)
    }.onStart {
        // Each collection starts with Launch from the outer onStart, then this Idle, then the
        // billing results.
        emit(PurchaseEvent.Idle)
    }
}
