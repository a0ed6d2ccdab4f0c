package unnamed

/**
 * A failure of a request to the product's servers, by its error [code]: an HTTP status, a code of
 * the server's own, or one of the app's for a failure on its side (1: no connection, 3: timed
 * out). A failure with no code of its own has code 0.
 */
open class EcpException(val code: Long, cause: Throwable? = null, message: String? = null) :
    Exception(message ?: "Error code 0x${code.toString(16).uppercase()}", cause) {

    constructor(message: String?, cause: Throwable?) : this(0L, cause, message)
}
