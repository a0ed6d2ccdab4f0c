package unnamed

/**
 * An update of the user's purchases from the store: its error code (0 when the update succeeded,
 * else a [BillingError] code) and the purchases it carried.
 */
data class PurchaseUpdateResult(val errorCode: Long, val purchases: List<PurchaseRecord>)
