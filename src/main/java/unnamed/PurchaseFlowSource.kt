package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * The purchase of a product in the store: the flow first hands the store's purchase flow to launch
 * ([PurchaseEvent.Launch]), then tells what became of the purchase.
 */
interface PurchaseFlowSource {
    fun observePurchase(product: Product): Flow<PurchaseEvent>
}
