package unnamed

import kotlinx.datetime.LocalDate

/**
 * An [Offer] as the user is shown it: its billing period and its price as the store formats it.
 */
data class OfferDetails(
    override val product: Product,
    override val plan: ProductGroup.BasePlan,
    val period: Offer.Period,
    val price: String,
    /** The last day of the special offer that gives this price; null for a regular price. */
    val expiration: LocalDate? = null,
) : Offer
