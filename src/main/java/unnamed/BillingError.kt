package unnamed

/**
 * The error code of a failed billing request: the [Operation] that failed and the [Cause] that
 * Play's billing service gave, packed into the code of an [EcpException].
 */
class BillingError private constructor() {

    /** The billing request that failed. */
    enum class Operation {
        CONNECT_SERVICE,
        PURCHASE,
        ACTIVE_PURCHASES,
        SUBSCRIPTION_DETAILS,
        PURCHASE_UPDATES,
    }

    /** Why it failed, after the billing library's response codes. */
    enum class Cause {
        NONE,
        NOT_SUPPORTED,
        SERVICE_DISCONNECTED,
        CANCELED,
        SERVICE_UNAVAILABLE,
        BILLING_UNAVAILABLE,
        ITEM_UNAVAILABLE,
        GENERAL,
        NETWORK_ERROR,
        ITEM_NOT_OWNED,
        ITEM_ALREADY_OWNED,
    }

    companion object {
        /** Codes of billing failures start here, above the servers' own codes. */
        private const val BASE = 0x20000000L

        fun create(operation: Operation, cause: Cause): Long =
            BASE + operation.ordinal * 0x100L + cause.ordinal

        /** The cause of a billing failure's code, or null for a code of another kind. */
        fun causeOf(code: Long): Cause? {
            if (code < BASE || code >= BASE + Operation.entries.size * 0x100L) {
                return null
            }
            return Cause.entries.getOrNull(((code - BASE) % 0x100L).toInt())
        }

        /** A failure that may pass when the request is made again. */
        fun isRecoverable(code: Long): Boolean =
            causeOf(code) in setOf(Cause.SERVICE_DISCONNECTED, Cause.SERVICE_UNAVAILABLE, Cause.NETWORK_ERROR)
    }
}
