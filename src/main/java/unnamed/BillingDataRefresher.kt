package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Refreshes what the app holds of Play's billing: the billing repository queries the purchases
 * again and reports them to its listeners.
 */
class BillingDataRefresher {

    fun refresh() {
        val billing = AppGraph.getInstance().componentStore.get(GpBillingRepository::class.java)
        CoroutineScope(Dispatchers.IO).launch {
            try {
                billing.refresh()
            } catch (e: EcpException) {
                Logger3.get().tag(BillingDataRefresher::class.java).withThrowable(e).warn("purchases not refreshed")
            }
        }
    }
}
