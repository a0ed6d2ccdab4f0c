package unnamed

/**
 * [PurchaseHistory] from the store's purchases: an offer counts as bought once its product was
 * (the store's purchases do not tell the offer they were bought through).
 */
class PurchaseHistoryImpl(private val billing: SyncRepository) : PurchaseHistory {
    override suspend fun isPurchased(sku: String, groupId: String?): Boolean =
        billing.refresh().any { Product.isSameSku(it.product.productId, sku) }
}
