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

    private var cachedOffer: GpOffer? = null

    // Submits the offer of the product before the billing results are observed
    override fun observePurchase(product: Product) =
        observeBillingResults().onStart {
            // Set before any billing result is collected, so a later purchase can record this
            // offer's token. A product with no matching offer makes the cast fail.
            cachedOffer = findMatchingOffer(product)
            emit(PurchaseEvent.Submitted(gpBilling.submitOffer(cachedOffer!!)))
        }

    /**
     * Only purchased, still unacknowledged records count, and the first such record wins.
     */
    private fun findPurchasedItem(purchases: List<PurchaseRecord>) =
        purchases.firstOrNull { it.state == PurchaseState2.PURCHASED && !it.isAcknowledged() }

    private suspend fun findMatchingOffer(product: Product): GpOffer =
        (getAllOffers.observeOffers().first().firstOrNull { it.product == product } as GpOffer)

    /**
     * flatMapConcat handles each billing change fully before the next one, which keeps events in
     * order.
     */
    private fun observeBillingResults() = gpBilling.observeChanges().flatMapConcat {
        if (it.responseCode == 0L) {
            flow {
                val item = findPurchasedItem(it.purchases)
                if (item == null) {
                    // With no such record the history is cleared and nothing is emitted.
                    purchaseHistory.clear()
                } else {
                    purchaseHistory.load()
                    cachedOffer?.let { offer -> offer.token?.let { token -> purchaseHistory.record(offer.product.id, token) } }
                    emit(PurchaseEvent.Found(item))
                }
            }
        } else if (BillingResponse.isOneOf(
                it.responseCode,
                BillingCode.BILLING_UNAVAILABLE,
                BillingCode.CANCELED
            )
        )
            // Unavailable or cancelled billing is ignored, not reported as an error.
            flowOf(PurchaseEvent.Ignored, PurchaseEvent.Done)
        else flowOf(PurchaseEvent.Error(it.responseCode), PurchaseEvent.Done)
    }.onStart {
        // Each collection starts with Submitted from the outer onStart, then this Done, then the
        // billing results.
        emit(PurchaseEvent.Done)
    }
}
