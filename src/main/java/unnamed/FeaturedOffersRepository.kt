package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * [OffersRepository] of the featured products' plans as the store gives them (through
 * [SyncRepository.updateItems]), one offer per plan that bills monthly or yearly, its first pricing
 * phase giving the price and the period (no special offers, no upgrades of an active product).
 */
class FeaturedOffersRepository(
    private val gpBilling: SyncRepository,
    private val products: AvailableProducts,
) : OffersRepository {

    override fun observeOffers(): Flow<List<Offer>> = flow {
        val groups = gpBilling.updateItems(products.featured.filterIsInstance<Product>())
        emit(
            groups.flatMap { group ->
                group.basePlans.mapNotNull { plan ->
                    val phase = plan.phases.firstOrNull() ?: return@mapNotNull null
                    val period = SubscriptionPeriods.toPeriod(phase.billingPeriod) ?: return@mapNotNull null
                    OfferDetails(group.product, plan, period, phase.formattedPrice)
                }
            },
        )
    }
}
