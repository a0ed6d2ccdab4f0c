package unnamed

import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

internal class DiagnosticInfoCollector(
    private val config: PriceCatalog,
    private val settings: Settings2,
    private val localizationServiceModule: Localizations,
    private val currentCountryUtils: AppInfoProvider,
    private val applicationInfo: AppInfo
) : LicenseReportProvider {
    suspend fun userInfo(): String = LogReportBuilder().run {
        // Leading blank line separates this section from the timestamp entry when appended by
        // collectLogs.
        newLine()
        section("User info")
        entry("LanguageSelectedByUser:", localizationServiceModule.selectedLanguage())
        entry("CountrySelectedByUser:", currentCountryUtils.selectedCountry())
        entry("MyAcmeAccount:", settings.get(PreferenceKeys.ACCOUNT))
        toString()
    }

    fun productInfo(): String = LogReportBuilder().run {
        section("Product info")
        entry("InstalledVersion:", applicationInfo.versionName())
        entry("PremiumFeatureSetProductCode:", config.productCode(Tier.PREMIUM))
        entry("PremiumFeatureSetDealCode:", config.dealCode(Tier.PREMIUM))
        entry("FirstInstalledVersion:", settings.get(PreferenceKeys.FIRST_INSTALLED_VERSION))
        // The install date is stored as a numeric string; a non-numeric value makes toLong throw
        // and fails the whole report.
        entry(
            "FirstInstallDate:",
            settings.get(PreferenceKeys.FIRST_INSTALL_DATE).toLong().toDateString()
        )
        entry("AndroidPackageName:", applicationInfo.packageName())
        toString()
    }

    /**
     * Sections appear in a fixed order: header, UTC timestamp in ISO_INSTANT form (ending in Z),
     * user info, product info.
     */
    override suspend fun collectLogs(): String = LogReportBuilder().apply {
        header("Common products info")
        entry(
            "Log Collected At (UTC):",
            ZonedDateTime.now(ZoneOffset.UTC).format(DateTimeFormatter.ISO_INSTANT)
        )
        append(userInfo())
        append(productInfo())
    }.toString()
}
