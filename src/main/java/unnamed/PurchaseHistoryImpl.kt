package unnamed

/**
 * [PurchaseHistory] from the store's purchases: an offer counts as bought once its product was
 * (the store's purchases do not tell the offer they were bought through). The offers that this
 * run of the app bought through are recorded beside them.
 */
class PurchaseHistoryImpl(private val billing: SyncRepository) : PurchaseHistory {
    private val recorded = mutableMapOf<String, OfferToken>()

    override suspend fun isPurchased(sku: String, groupId: String?): Boolean =
        billing.refresh().any { Product.isSameSku(it.product.productId, sku) }

    override suspend fun load(): Map<String, OfferToken> = synchronized(recorded) { recorded.toMap() }

    override suspend fun record(productId: String, token: OfferToken) {
        synchronized(recorded) { recorded[productId] = token }
    }

    override suspend fun clear() {
        synchronized(recorded) { recorded.clear() }
    }
}
