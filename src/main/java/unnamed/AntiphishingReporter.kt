/*
 * Builds a plain-text diagnostic report on the antiphishing feature for license reporting.
 * getReport always writes a group header and the enabled state, and only when the feature is
 * enabled appends the detail section from buildReport. That section in turn appends the
 * per-browser lines from formatBrowserLines. Each level fills its own LogReportBuilder, turns it
 * into a string and appends it as one line of the level above. buildReport suspends while it waits
 * for the browser list.
 */
package unnamed

import kotlinx.coroutines.rx3.awaitFirst

internal class AntiphishingReporter(
    private val browserConfigRepository: ConfigRepository,
    private val browserServices: BrowserServices,
    private val antiphishingScanCounter: ScanCounter,
    private val antiphishingSettings: AntiphishingSettings,
    private val accessibilityEventsTelemetry: AccessibilityEventsTelemetry,
) : LicenseReportProvider {

    override suspend fun getReport(): String {
        return LogReportBuilder().also {
            // The setting is read once, so the state line and the decision to add details always
            // agree.
            val isEnabled = antiphishingSettings.isAntiphishingEnabled()

            with(it) {
                appendGroup("Antiphishing")
                appendFeatureState("Antiphishing", isEnabled)

                if (isEnabled) {
                    appendLine(buildReport())
                }
            }
        }.toString()
    }

    private suspend fun buildReport() = LogReportBuilder().also {
        with(it) {
            appendSubGroup("Antiphishing", "Browser & Other Applications Protection")
            appendLabeledValue("Browsers protection enabled:", antiphishingSettings.isBrowserProtectionEnabled())
            appendLabeledValue("Other applications protection enabled:", antiphishingSettings.isOtherAppsProtectionEnabled())
            appendLabeledValue("Browser Configuration Version:", browserConfigRepository.version())

            appendLabeledValue("Accessibility service connected:", accessibilityEventsTelemetry.isServiceConnected())
            appendLabeledValue("Accessibility permission granted:", accessibilityEventsTelemetry.isPermissionGranted())
            // The warning appears only when permission is not granted; the permission is queried
            // again here, separately from the value line above.
            appendWarningIf("Accessibility permission missing!", !accessibilityEventsTelemetry.isPermissionGranted())
            appendLabeledValue("Battery optimization ignored:", accessibilityEventsTelemetry.isBatteryOptimizationIgnored())
            appendLabeledValue("Accessibility lost count:", accessibilityEventsTelemetry.lostCount())
            appendLabeledValue("Accessibility lost in past week:", accessibilityEventsTelemetry.lostInPastWeek())

            // awaitFirst suspends until the Rx source emits its first list and ignores later
            // emissions; a source that completes without emitting makes it throw
            // NoSuchElementException.
            val browsers = browserServices.getBrowsers().awaitFirst()
            appendLine(formatBrowserLines(browsers))
        }
    }.toString()

    private fun formatBrowserLines(browsers: List<BrowserPackage>?) = LogReportBuilder().also {
        with(it) {
            // The value is passed as a lambda and evaluated by the builder
            appendLabeledValue(
                "AntiPhishing - Browsers",
                {
                    // A null list makes the lambda yield null; otherwise each browser becomes one
                    // line, e.g. "Chrome: com.android.chrome supported: true, checked pages: 3".
                    browsers?.joinToString("\n") {
                        StringUtils.format(
                            "%s: %s supported: %s, checked pages: %s",
                            it.applicationName,
                            it.packageName,
                            browserConfigRepository.isBlocking(it),
                            antiphishingScanCounter.getScannedCount(it.packageName)
                        )
                    }
                }
            )
        }
    }.toString()
}
