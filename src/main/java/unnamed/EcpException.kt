package unnamed

/**
 * A failure of a request to the product's servers.
 */
open class EcpException(message: String? = null, cause: Throwable? = null) : Exception(message, cause)
