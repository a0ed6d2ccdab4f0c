package unnamed

/** The user's subscriptions as the store last told them ([SubscriptionStore]): its [purchases]. */
data class SubscriptionSnapshot(val purchases: List<BillingPurchase>)
