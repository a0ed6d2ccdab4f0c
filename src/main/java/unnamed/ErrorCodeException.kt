package unnamed

/**
 * A failed server request, by its error code: an HTTP status, or a code of the server's own.
 */
class ErrorCodeException(
    code: Long,
    cause: Throwable? = null,
    message: String? = null,
) : EcpException(code, cause, message)
