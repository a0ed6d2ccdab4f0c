package unnamed

import java.io.ByteArrayInputStream

/**
 * Reads a verified licence file, the product licence file's XML, and refuses one that is no
 * product licence file.
 */
class FileParser {

    @Throws(LicenseException::class)
    fun parse(bytes: ByteArray): LicenseFileData {
        val document = LicenseFileReader.read(ByteArrayInputStream(bytes))
            ?: throw LicenseException("Licence file unreadable.")
        try {
            ProductLicenseParser.parseLicense(document, true)
        } catch (e: RuntimeException) {
            throw LicenseException("Licence file holds no licence.", e)
        }
        return LicenseFileData(bytes)
    }
}
