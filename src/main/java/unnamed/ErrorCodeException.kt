package unnamed

/**
 * A failed server request, by its error code: an HTTP status, or a code of the server's own.
 */
class ErrorCodeException(
    val code: Long,
    cause: Throwable? = null,
    message: String? = null,
) : EcpException(message ?: "Error code $code", cause)
