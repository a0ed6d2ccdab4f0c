package unnamed

/** How often a licence's subscription is paid: the billing interval in months, or none known. */
enum class Period {
    MONTHLY,
    TWO_MONTHS,
    THREE_MONTHS,
    SIX_MONTHS,
    YEARLY,
    UNDEFINED,
}
