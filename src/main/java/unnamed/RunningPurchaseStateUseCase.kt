package unnamed

/**
 * Tells whether the user already has a subscription in the store: one bought but still to be
 * handled (not acknowledged), one active (acknowledged), or none.
 */
class RunningPurchaseStateUseCase(private val gpBilling: SyncRepository) {

    @Throws(EcpException::class)
    suspend fun execute(): PurchaseState {
        val purchases = gpBilling.refresh().filter { it.state == BillingPurchase.State.PURCHASED }
        purchases.firstOrNull { !it.isAcknowledged }?.let { return PurchaseState.Unhandled(it) }
        purchases.firstOrNull { it.isAcknowledged }?.let { return PurchaseState.Active(it) }
        return PurchaseState.None
    }
}
