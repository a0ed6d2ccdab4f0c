package unnamed

/** A product of the store that [BillingRepository] buys, by its [sku]. */
data class BillingProduct(val sku: String)

/** The purchases that a [BillingRepository] request found, or the exception it failed with. */
typealias BillingPurchaseListOrException = kotlin.Result<List<BillingPurchase>>

/** The end of a [BillingRepository] request: done, or the exception it failed with. */
typealias BillingUnitOrException = kotlin.Result<Unit>
