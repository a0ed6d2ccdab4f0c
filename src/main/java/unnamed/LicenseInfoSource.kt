package unnamed

/** Tells the product's licence once: its name and key, or null while there is none. */
interface LicenseInfoSource {
    suspend fun getLicenseInfo(): LicenseInfo?
}
