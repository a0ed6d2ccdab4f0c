package unnamed

/** A code that the store could not redeem. */
class RedeemException(message: String? = null, cause: Throwable? = null) : Exception(message, cause)
