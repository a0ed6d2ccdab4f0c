/*
 * Declares billing operations: suspending queries and purchases return result-or-exception
 * wrappers, while acknowledging a purchase by receipt id is a plain, non-suspending call.
 */
package unnamed

interface BillingRepository {

    suspend fun queryActivePurchases(): BillingPurchaseListOrException
    suspend fun queryRestorablePurchases(): BillingPurchaseListOrException
    suspend fun purchaseProduct(product: BillingProduct): BillingUnitOrException
    suspend fun purchaseProducts(products: List<BillingProduct>): BillingUnitOrException
    fun acknowledgePurchase(receiptId: String)
}
