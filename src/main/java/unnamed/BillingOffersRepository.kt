package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class BillingOffersRepository(
    gpBilling: SyncRepository,
    specialOffers: SpecialOffersSource,
    purchaseConfig: PurchaseConfig,
    purchaseHistory: PurchaseHistory,
    getActiveProduct: ActiveProductUseCase,
) : OffersRepository {

    private val billing = gpBilling

    private val specialOffers = specialOffers

    private val purchaseConfig = purchaseConfig

    private val purchaseHistory = purchaseHistory

    private val activeProductUseCase = getActiveProduct

    override fun observeOffers(): Flow<List<Offer>> {
        // Each special-offer emission re-reads configured products and refreshes them through
        // billing, producing one arranged list per emission.
        return specialOffers.observe().map {
            // Combine the configured products with the latest special offers
            val productsList = purchaseConfig.primaryItems.filterIsInstance<Product>()
            val productsGroup = billing.updateItems(productsList)

            return@map OfferRequests.arrange(productsGroup.mapNotNull { prodGroup ->
                buildOffers(prodGroup, it)
            })
        }
    }

    private suspend fun buildOffers(
        productGroup: ProductGroup,
        activeOffers: List<ActiveOffer>,
    ): Offer? {
        val activeProduct = activeProductUseCase()
        val productsList = purchaseConfig.getItemsUpTo(activeProduct).filterIsInstance<Product>()
        // Only offers whose SKU matches a product related to the active one count; items without
        // an unpurchased matching offer get phase 0.
        val offers = productGroup.basePlans.map { item ->
            val activeOffer = activeOffers.filter {
                productsList.any { product -> Product.isSameSku(product.productId, it.data.sku) }
            }.firstOrNull {
                // Check if the offer belongs to this product group and item.
                // Check if the offer in hand was already purchased.
                Product.isSameSku(
                    it.data.sku,
                    productGroup.product.productId
                ) && it.data.groupId == item.offerId && !purchaseHistory.isPurchased(
                    it.data.sku,
                    it.data.groupId
                )
            }
            val selected = OfferRequests.create(item, productGroup, activeOffer?.expiration)

            // Owned offers are dropped while a product is active, and phase-0 items remain only as
            // subscriptions. maxByOrNull keeps the first highest phase; a group with none left gives
            // null and is left out of the list.
            selected to (activeOffer?.data?.phase ?: 0)
        }.filter { (offer, phase) ->
            !(activeProduct != null && offer is OwnedOffer)
                    && !(phase == 0 && offer !is OfferDetails)
        }.maxByOrNull { (_, phase) -> phase }?.first

        return offers
    }
}
