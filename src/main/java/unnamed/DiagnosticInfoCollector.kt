package unnamed

import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

internal class DiagnosticInfoCollector(
    private val config: ProductCodes,
    private val settings: Settings2,
    private val localizationServiceModule: Localizations,
    private val currentCountryUtils: AppInfoProvider,
    private val applicationInfo: AppInfo
) : LicenseReportProvider {
    suspend fun userInfo(): String = LogReportBuilder().run {
        // Leading blank line separates this section from the timestamp entry when appended by
        // getReport.
        appendNewLine()
        appendGroup("User info")
        appendLabeledValue("LanguageSelectedByUser:", localizationServiceModule.language)
        appendLabeledValue("CountrySelectedByUser:", currentCountryUtils.getCountry())
        appendLabeledValue("MyAcmeAccount:", settings.get(PreferenceKeys.ASSOCIATED_ACCOUNT))
        toString()
    }

    fun productInfo(): String = LogReportBuilder().run {
        appendGroup("Product info")
        appendLabeledValue("InstalledVersion:", applicationInfo.version)
        appendLabeledValue("PremiumFeatureSetProductCode:", config.productCode)
        appendLabeledValue("PremiumFeatureSetDealCode:", config.productDealCode)
        appendLabeledValue("FirstInstalledVersion:", settings.get(PreferenceKeys.FIRST_INSTALLED_VERSION))
        // The install date is stored as a time in milliseconds; without one the report fails.
        appendLabeledValue(
            "FirstInstallDate:",
            (settings.get(PreferenceKeys.INSTALL_DATE_TIMESTAMP) as Long).toDateString()
        )
        appendLabeledValue("AndroidPackageName:", applicationInfo.packageName)
        toString()
    }

    /**
     * Sections appear in a fixed order: header, UTC timestamp in ISO_INSTANT form (ending in Z),
     * user info, product info.
     */
    override suspend fun getReport(): String = LogReportBuilder().apply {
        appendSection("Common products info")
        appendLabeledValue(
            "Log Collected At (UTC):",
            ZonedDateTime.now(ZoneOffset.UTC).format(DateTimeFormatter.ISO_INSTANT)
        )
        appendLine(userInfo())
        appendLine(productInfo())
    }.toString()
}

/** The date of a time in milliseconds, as ISO's local date in the device's zone (e.g. 2024-05-01). */
private fun Long.toDateString(): String =
    java.time.Instant.ofEpochMilli(this).atZone(java.time.ZoneId.systemDefault()).toLocalDate().toString()
