package unnamed

/**
 * Tells the cause of a billing failure's error code (see [BillingError]).
 */
object BillingResponse {

    /** Whether [errorCode] is a billing failure of one of [causes]. */
    fun matches(errorCode: Long, vararg causes: BillingError.Cause): Boolean =
        BillingError.causeOf(errorCode) in causes
}
