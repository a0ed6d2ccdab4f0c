/*
 * Produces a plain-text license report for logs: report awaits the first licensing state,
 * formatLicense turns it into labeled lines in a fixed order, and the result sits under a single
 * group.
 */
package unnamed

import kotlinx.coroutines.rx2.await

internal class LicenseInfoFormatter(
    private val settings: Settings2,
    private val licenseInfoUtils: SubscriptionClassifier,
    private val licensing: LicenseViewModel
) : LicenseReportProvider {

    override suspend fun report(): String {
        val builder = LogReportBuilder()
        val group = builder.appendGroup("Current license info")
        // formatLicense builds its own text, which is appended as one line of the group.
        group.appendLine(formatLicense(licensing.getFirstState().await()))
        return builder.toString()
    }

    /**
     * EXPIRED and UNKNOWN both count as expired; any other status gives false.
     */
    private fun isExpiredStatus(status: License.LicenseState): Boolean {
        return status in setOf(
            License.LicenseState.EXPIRED,
            License.LicenseState.UNKNOWN
        )
    }

    private fun formatLicense(
        state: LicenseViewModel.LicenseState
    ): String {
        val report = LogReportBuilder()

        val license = state.license
        // A null status throws here, so report fails instead of printing a partial block.
        val status = license.status!!

        report.appendFlag("Expired License", isExpiredStatus(status))
        report.appendLabeledValue("PublicId:", license.name)
        report.appendLabeledValue("UserName:", license.label)
        report.appendLabeledValue("LicenseProductName:", license.licenseId)
        report.appendLabeledValue("Type:", licenseInfoUtils.getTier(license).name)
        // A null or empty offer prints NO TIER; an absent or empty selected email likewise prints
        // NO EMAIL SELECTED below.
        report.appendLabeledValue(
            "LicenseTier:",
            license.license_offer.let { if (it.isNullOrEmpty()) "NO TIER" else it }
        )
        report.appendLabeledValue(
            "EmailSelectedByUser:",
            (settings.get(SettingKeys.SELECTED_EMAIL) as String?).let {
                if (it.isNullOrEmpty()) "NO EMAIL SELECTED" else it
            }
        )

        // Blank lines split the output into identity, status, code and flag sections.
        report.appendNewLine()

        report.appendLabeledValue("Status:", status.name)
        report.appendLabeledValue("ModelType:", license.productType)
        report.appendLabeledValue("Expiration:", DateFormatter.format(license.count))

        report.appendNewLine()

        report.appendLabeledValue("ProductCode:", license.timestamp)
        report.appendLabeledValue("OriginalProductCode:", license.gracePeriod)
        report.appendLabeledValue("DealCode:", license.delay)

        report.appendNewLine()

        report.appendLabeledValue("IsTrial:", license.isRequired)
        report.appendLabeledValue("IsFullPaidLicense:", license.isPaid)
        report.appendLabeledValue("IsSubscriptionLicense:", license.isActive)
        report.appendLabeledValue("IsCancelledSubscriptionLicense:", license.isCached)
        report.appendLabeledValue("IsAutoRenewalLicense:", license.isEligible)
        report.appendLabeledValue("IsMSPLicense:", license.isEnabled)
        report.appendLabeledValue("IsNFRLicense:", license.isExpired)

        // The raw flags value follows the individual flag lines.
        report.appendLabeledValue("AllLicenseFlags:", license.flags)

        return report.toString()
    }
}
