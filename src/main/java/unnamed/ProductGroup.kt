package unnamed

import kotlinx.datetime.DatePeriod

/**
 * A store product with its details: its name, title and description and the base plans (and
 * offers on them) it can be bought by.
 */
data class ProductGroup(
    val product: Product,
    val name: String,
    val title: String,
    val description: String,
    val basePlans: List<BasePlan>,
) {
    /** A plan of the product, bought through its offer token, at its pricing phases in turn. */
    data class BasePlan(
        val basePlanId: String,
        val offerId: String?,
        val offerToken: OfferToken,
        val phases: List<PricingPhase>,
    )

    /**
     * One phase of a plan's price: its [type] ([REGULAR] for the plan's recurring price, [OFFER]
     * for an offer's phase before it), billing period, and price (formatted, its currency and in
     * micros).
     */
    data class PricingPhase(
        val type: Int,
        val billingPeriod: DatePeriod,
        val formattedPrice: String,
        val currencyCode: String,
        val priceMicros: Long,
    ) {
        companion object {
            const val REGULAR = 0
            const val OFFER = 1
        }
    }
}
