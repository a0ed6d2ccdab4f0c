package unnamed

/**
 * The optional consents of the custom consent screen, in the order of its switches.
 */
enum class ConsentOption {
    LiveGrid,
    AnonymousAnalytics,
    MarketingAnalytics,
    MarketingOffers,
}
