package unnamed

import java.io.ByteArrayInputStream

/**
 * Tells the type of the licence that a verified licence file holds, reading a legacy session's
 * file with its stored credentials decoded; a file whose licence has no type the app knows is
 * refused.
 */
class LicenseTypeResolver {

    @Throws(LicenseException::class)
    fun resolve(file: LicenseFileData, isLegacySession: Boolean): License.LicenseType {
        val document = LicenseFileReader.read(ByteArrayInputStream(file.bytes))
            ?: throw LicenseException("Licence file unreadable.")
        return ProductLicenseParser.parseLicense(document, isLegacySession).type
            ?: throw LicenseException("Licence type unknown.")
    }
}
