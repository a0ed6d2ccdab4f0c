/*
 * Verifies supplied license bytes and fetches license data, both as suspending calls.
 */
package unnamed

interface LicenseChecker {
    suspend fun verifyLicense(licenseData: ByteArray): Any?
    suspend fun fetchLicense(): Any?
}
