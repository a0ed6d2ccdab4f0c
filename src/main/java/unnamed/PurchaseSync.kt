package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onStart

internal class PurchaseSync(private val gpBilling: SyncRepository) {

    /**
     * Returns the first purchased but unacknowledged record, or null for an empty list or none
     * pending.
     */
    private fun findPendingPurchase(purchases: List<PurchaseRecord>): PurchaseRecord? {
        return purchases.firstOrNull {
            it.state == BillingPurchase.State.PURCHASED && !it.isAcknowledged
        }
    }

    @Throws(EcpException::class)
    suspend fun queryPurchases(query: Offer): PurchaseUseCase {
        return gpBilling.submitOffer(query)
    }

    /**
     * onStart makes Idle the first event, before any state has been seen.
     */
    internal fun observePurchaseState(): Flow<PurchaseEvent> {
        // flatMapLatest cancels the flow of the previous state when a new state arrives, so only
        // the newest state's events finish emitting.
        return gpBilling.observeChanges().flatMapLatest { state ->
            when {
                // error code 0: no error, look for a purchase still to be handled
                state.errorCode == 0L -> flow {
                    // With no pending purchase, this state emits nothing.
                    findPendingPurchase(state.purchases)?.let {
                        emit(
                            PurchaseEvent.Purchased(
                                it
                            )
                        )
                    }
                }
                // Billing unavailable or canceled ends as Cancelled then Idle, with no Error
                // event.
                BillingResponse.matches(
                    state.errorCode,
                    BillingError.Cause.BILLING_UNAVAILABLE,
                    BillingError.Cause.CANCELED
                ) -> {
                    flowOf(PurchaseEvent.Cancelled, PurchaseEvent.Idle)
                }
                else -> flowOf(
                    PurchaseEvent.Error(
                        state.errorCode
                    ), PurchaseEvent.Idle
                )
            }
        }.onStart { emit(PurchaseEvent.Idle) }
    }

}
