package unnamed;

/**
 * Which kinds of file the on-access scan reports at once: application packages and archives.
 */
public class ScanSettings {
    public static final PropertyKey<Boolean> APK_SCAN_ENABLED = KeyFactory.createOptionalKeyWithDefault("APK_SCAN_ENABLED", Boolean.class, true);
    public static final PropertyKey<Boolean> ARCHIVE_SCAN_ENABLED = KeyFactory.createOptionalKeyWithDefault("ARCHIVE_SCAN_ENABLED", Boolean.class, true);

    public boolean isApkScanEnabled() {
        return (Boolean) SettingsStore2.get(APK_SCAN_ENABLED);
    }

    public boolean isArchiveScanEnabled() {
        return (Boolean) SettingsStore2.get(ARCHIVE_SCAN_ENABLED);
    }
}
