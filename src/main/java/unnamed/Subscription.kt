package unnamed

/**
 * A subscription bought in the app market, as its activation sends it ([TransactionRequest]): the
 * order's [id], the market's account of the buyer ([userId], when it tells one), the purchase's
 * token ([ticket]) and the market's [signature] of it.
 */
data class Subscription(
    val id: String,
    val userId: String?,
    val ticket: String,
    val signature: String?,
)
