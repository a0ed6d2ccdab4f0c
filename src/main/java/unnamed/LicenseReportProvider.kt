package unnamed

/**
 * Writes one part of the diagnostics report.
 */
interface LicenseReportProvider {
    suspend fun getReport(): String
}
