package unnamed

import kotlinx.datetime.LocalDate

/** Makes the store's offers of a product's plans, and puts them in the order they are shown. */
object OfferRequests {

    /**
     * The offer of [plan]: [OfferDetails] (until [expiration], for a special offer) where its first
     * pricing phase bills monthly or yearly, else a plain offer of the plan.
     */
    fun create(plan: ProductGroup.BasePlan, group: ProductGroup, expiration: LocalDate?): Offer {
        val phase = plan.phases.firstOrNull()
        val period = phase?.let { SubscriptionPeriods.toPeriod(it.billingPeriod) }
            ?: return PlanOffer(group.product, plan)
        return OfferDetails(group.product, plan, period, phase.formattedPrice, expiration)
    }

    /** Monthly offers, then yearly ones, then the rest, each kind in the order given. */
    fun arrange(offers: List<Offer>): List<Offer> =
        offers.sortedBy { (it as? OfferDetails)?.period?.ordinal ?: Int.MAX_VALUE }

    /** An offer of a plan that bills neither monthly nor yearly. */
    data class PlanOffer(override val product: Product, override val plan: ProductGroup.BasePlan) : Offer
}
