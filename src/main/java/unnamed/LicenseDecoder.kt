package unnamed

/**
 * Decodes a signed licence file's payload, the product licence file in Base64 (MIME), into the
 * licence file's bytes.
 */
object LicenseDecoder {

    @Throws(LicenseException::class)
    fun decode(payload: ByteArray): ByteArray {
        return try {
            java.util.Base64.getMimeDecoder().decode(payload)
        } catch (e: IllegalArgumentException) {
            throw LicenseException("Licence payload is not Base64.", e)
        }
    }
}
