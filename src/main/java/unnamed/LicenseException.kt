package unnamed

/** A licence file that does not verify or holds no licence. */
class LicenseException(message: String, cause: Throwable? = null) : Exception(message, cause)
