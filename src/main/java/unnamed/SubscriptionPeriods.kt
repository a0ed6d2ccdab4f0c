package unnamed

import kotlinx.datetime.DatePeriod

/** How often a plan bills, of its pricing phase's billing period. */
object SubscriptionPeriods {

    /** The offer's period of a billing period of one month or one year; null for any other. */
    @JvmStatic
    fun toPeriod(billingPeriod: DatePeriod): Offer.Period? = when (billingPeriod) {
        DatePeriod(months = 1) -> Offer.Period.MONTHLY
        DatePeriod(years = 1) -> Offer.Period.YEARLY
        else -> null
    }
}
