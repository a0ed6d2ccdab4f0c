package unnamed;

/**
 * Keys of the app's stored settings.
 */
public final class SettingKeys {
    /** The scan level of a manual scan that the antivirus settings set: 1 or 2. */
    public static final SettingsKey SCAN_COUNT = new SettingsKey("antivirus_scan_level", Integer.class, 1);
}
