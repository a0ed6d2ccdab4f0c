/*
 * Builds a plain-text diagnostic report of device details: model, manufacturer, OS version,
 * firmware, CPU instruction sets, country, language, time zone, default account and licensed
 * username. Values come from DeviceInfo, the default Locale, TimeApi, an Accounts component
 * awaited from a legacy request, and the first licensing state, all written as labeled lines
 * through LogReportBuilder.
 */
package unnamed

import java.time.OffsetDateTime
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.rx3.await

class DeviceInfoReporter constructor(
    private val settings: Settings2,
    private val deviceInfo: DeviceInfo,
    private val timeApi: TimeApi,
    private val licensing: LicenseViewModel,
) : LicenseReportProvider, ActionHandlerAware {
    override suspend fun getReport(): String {
        return LogReportBuilder().apply {
            appendGroup("Device info")

            appendLabeledValue("Model:", deviceInfo.getModel())
            appendLabeledValue("Manufacturer:", deviceInfo.getManufacturer())
            appendLabeledValue("AndroidVersion:", deviceInfo.osVersion)
            appendLabeledValue("Firmware:", deviceInfo.getDevice())
            appendLabeledValue("Model:", deviceInfo.getModel())

            appendLabeledValue("CPUCurrentInstructionSet:", deviceInfo.abiPair)
            appendLabeledValue("CPUFirstInstructionSet:", deviceInfo.getCpuAbi())
            appendLabeledValue(
                "CPUSecondInstructionSet:",
                deviceInfo.cpuAbi2.takeUnless { it.isNullOrEmpty() } ?: "NOT AVAILABLE"
            )

            appendNewLine()
            appendLabeledValue("DeviceCountry:", Locale.getDefault().country)
            appendLabeledValue("DeviceLanguage:", deviceInfo.language)
            // The time zone line is built in its own builder and appended as finished text.
            appendLine(timeZoneInfo())

            // Suspends the report until the Accounts component is delivered.
            val accounts: Accounts =
                requestLegacyComponent(Accounts::class.java).await()
            val defaultAccount = accounts.accountName
                .takeUnless { it.isNullOrEmpty() } ?: "NO DEFAULT"
            appendLabeledValue("User default account:", defaultAccount)

            // Waits for the first licensing state and reports the login from its credentials.
            licensing.firstState.await().apply {
                appendLabeledValue("Username:", credentials.login)
            }
        }.toString()
    }

    /**
     * The offset comes from the system clock's current offset, printed like "+02:00", or "Z" for
     * zero.
     */
    private fun getUtcOffsetString(): String = OffsetDateTime.now().toOffsetTime().offset.toString()

    private fun timeZoneInfo(): String = LogReportBuilder().also {
        it.appendLabeledValue(
            "TimeZone:",
            timeApi
                .getTimeZone()
                .let {
                    // Chooses the daylight or standard long name by whether the current moment
                    // falls in daylight time.
                    it.getDisplayName(
                        it.inDaylightTime(Date()),
                        TimeZone.LONG
                    )
                } +
                    " (" +
                    getUtcOffsetString() +
                    ")"
        )
    }.toString()

}
