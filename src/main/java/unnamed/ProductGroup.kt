package unnamed

/**
 * A store product with its details: its name and the base plans (and offers on them) it can be
 * bought by.
 */
data class ProductGroup(
    val product: Product,
    val name: String,
    val basePlans: List<BasePlan>,
) {
    /** A plan of the product, bought through its offer token, at its pricing phases in turn. */
    data class BasePlan(
        val basePlanId: String,
        val offerId: String?,
        val offerToken: String,
        val phases: List<PricingPhase>,
    )

    /** One phase of a plan's price: the billing period (ISO 8601, e.g. P1M) and the price. */
    data class PricingPhase(
        val billingPeriod: String,
        val formattedPrice: String,
        val priceMicros: Long,
    )
}
