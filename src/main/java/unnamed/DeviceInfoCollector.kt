/*
 * Builds a plain-text diagnostic report covering subscriber identity, root status, device admin
 * state, time sync, fingerprint enrollment, storage sizes and memory. getReport awaits a
 * TimeSettings component once and passes it to both the phone-info section and the storage
 * section, then appends the memory section. Each section fills its own LogReportBuilder and
 * returns a string, which the caller appends to the outer builder. Awaiting components, the root
 * check and the fingerprint status suspends; the storage and memory reads are synchronous.
 */
package unnamed

import android.Manifest
import android.app.ActivityManager
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.rx3.awaitSingleOrNull

class DeviceInfoCollector(
    private val subscriberIdentity: SubscriberIdentityModule,
    private val storage: ExternalStorageProvider,
    private val rootUtils: RootUtils,
    private val deviceAdministrator: DeviceAdminManager,
    private val activityManager: ActivityManager,
) : LicenseReportProvider, ActionHandlerAware {
    /**
     * The sections are appended in a fixed order: phone info, then storage, then memory. Any error
     * from an awaited component or from the root check propagates out of this method.
     */
    override suspend fun getReport(): String {
        val jr = LogReportBuilder()

        val timeSettings = requestLegacyComponent(TimeSettings::class.java).await()
        val phoneInfoStr = buildPhoneInfo(timeSettings)
        jr.appendLine(phoneInfoStr)
        jr.appendLine(describeStorageInfo(timeSettings)).appendLine(describeMemoryInfo())
        return jr.toString()
    }

    // Both sizes are read before checking; -1 means the size could not be determined.
    private fun hasValidSize(path: String): Boolean {
        val totalBytes = StorageStats.getTotalBytes(path)
        val availableBytes = StorageStats.getAvailableBytes(path)
        // Drives that fail this check are left out of describeStorageDrives entirely, so no -1
        // value is ever formatted.
        return totalBytes != -1L && availableBytes != -1L
    }

    private suspend fun buildFingerprintInfo(): String {
        val sb = LogReportBuilder()
        // awaitSingleOrNull yields null when the source completes without a value, so a missing
        // FingerprintStatus is reported as false instead of failing the report.
        val fingerprintsInfo = requestDependency(FingerprintStatus::class.java).awaitSingleOrNull()
        sb.appendLabeledValue("Has enrolled fingerprints:", fingerprintsInfo != null && fingerprintsInfo.isEnrolled())
        return sb.toString()
    }

    private fun describeAvailableInternalMemory(): String {
        // The number and the unit suffix come from the same FileSize instance, so the printed
        // value always matches its unit.
        val freeTotal = FileSize(StorageStats.getDataAvailableBytes())
        return StringUtils.format(
            "Available internal memory size: %s %s",
            freeTotal.formatSize(),
            FileSize.unitSuffix(freeTotal.unit)
        )
    }

    private fun describeTotalSize(path: String): String {
        // The leading spaces indent this line under the "Storage" label that describeStorageDrives
        // writes just before it.
        val freeTotal = FileSize(StorageStats.getTotalBytes(path))
        return StringUtils.format(
            "     - total size: %s %s",
            freeTotal.formatSize(),
            FileSize.unitSuffix(freeTotal.unit)
        )
    }

    private fun describeTotalInternalMemory(): String {
        val freeTotal = FileSize(StorageStats.getDataTotalBytes())
        return StringUtils.format(
            "Total internal memory size: %s %s",
            freeTotal.formatSize(),
            FileSize.unitSuffix(freeTotal.unit)
        )
    }

    private fun describeFreeSize(path: String): String {
        val freeTotal = FileSize(StorageStats.getAvailableBytes(path))
        return StringUtils.format(
            "     - free size: %s %s",
            freeTotal.formatSize(),
            FileSize.unitSuffix(freeTotal.unit)
        )
    }

    private fun describeRemovableStorage(): String {
        val jr = LogReportBuilder()
        // When getRemovableVolume returns null, nothing is appended and the method returns the
        // empty builder's text.
        storage.getRemovableVolume()?.let {
            jr.appendLabeledValue("Removable storage:", it.toString()).appendNewLine()
        }
        return jr.toString()
    }

    private fun describeStorageDrives(): String {
        val jr = LogReportBuilder()
        // Each drive with valid sizes produces three entries: its label with the path, then its
        // total size, then its free size.
        for (path in storage.getStorageDrives()) {
            if (hasValidSize(path)) {
                jr.appendLabeledValue("Storage", path)
                    .appendLine(describeTotalSize(path))
                    .appendLine(describeFreeSize(path))
            }
        }
        return jr.toString()
    }

    private fun describeMemoryInfo(): String {
        // getMemoryInfo fills the object passed to it, which is why the call sits inside apply on
        // a fresh MemoryInfo.
        val memoryInfo = ActivityManager.MemoryInfo().apply {
            activityManager.getMemoryInfo(this)
        }
        // The Runtime figures describe this process's JVM heap, not the device's RAM.
        val runtime = Runtime.getRuntime()

        return LogReportBuilder().apply {
            appendGroup("Memory info")
            // These values are appended as raw numbers, without the FileSize unit formatting used
            // for storage.
            appendLabeledValue("Total memory:", memoryInfo.totalMem)
            appendLabeledValue("Available memory:", memoryInfo.availMem)
            appendLabeledValue("Low memory threshold:", memoryInfo.threshold)
            appendLabeledValue("Is low memory:", memoryInfo.lowMemory)
            appendLabeledValue("Jvm free memory:", runtime.freeMemory())
            appendLabeledValue("Jvm total memory:", runtime.totalMemory())
            appendLabeledValue("Jvm max memory:", runtime.maxMemory())
        }.toString()
    }

    private fun describeStorageInfo(timeSettings: TimeSettings): String {
        return LogReportBuilder().apply {
            appendGroup("Storage info")
            appendLine(describeTotalInternalMemory())
            appendLine(describeAvailableInternalMemory())
            // buildPhoneInfo writes the same flag as well, so it appears twice in the full report.
            appendLabeledValue("Is time zone sync enabled:", timeSettings.isTimeZoneSyncEnabled())
            appendLine(describeStorageDrives())
            appendLine(describeRemovableStorage())
        }.toString()
    }


    private suspend fun buildPhoneInfo(timeSettings: TimeSettings): String {
        val jr = LogReportBuilder()
        jr.appendGroup("Subscriber Identity")
        val permissionChecker = requestLegacyComponent(PermissionChecker::class.java).await()
        jr.appendLabeledValue("Is read phone state permission granted:", permissionChecker.isGranted(Manifest.permission.READ_PHONE_STATE))
        jr.appendLabeledValue("Is phone capability:", subscriberIdentity.isPhoneCapable())
        jr.appendLabeledValue("Is sim supported:", subscriberIdentity.isSimSupported())
        jr.appendLabeledValue("Is sim removable:", subscriberIdentity.isSimRemovable())
        jr.appendLabeledValue("Is airplane mode on:", subscriberIdentity.isAirplaneModeOn())

        // Suspends until the root check delivers its result.
        val isRooted = rootUtils.isDeviceRootedOnce().await()
        jr.appendLabeledValue("Is rooted:", isRooted)

        jr.appendLabeledValue("Is Device Admin:", deviceAdministrator.isActive)
        jr.appendLabeledValue("Is time sync enabled:", timeSettings.isTimeSyncEnabled())
        jr.appendLabeledValue("Is time zone sync enabled:", timeSettings.isTimeZoneSyncEnabled())
        // Fingerprint enrollment is appended last, as its own line, inside the subscriber identity
        // group.
        jr.appendLine(buildFingerprintInfo())


        return jr.toString()
    }

}
