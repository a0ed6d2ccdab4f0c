package unnamed;

/**
 * Keys of the antivirus' settings that ScheduledScanController keeps.
 */
public abstract class AntivirusSettings extends KeyFactory {
    /** Whether the scan runs on the schedule; it does only where the licence gives the feature. */
    public static final PropertyKey<Boolean> SCHEDULED_SCAN_ENABLED = KeyFactory.createOptionalKeyWithDefault("SCHEDULED_SCAN_ENABLED", Boolean.class, false);

    /** The days and the time of day of the scheduled scan. */
    public static final PropertyKey<ScheduledScanConfig> SCHEDULED_SCAN_CONFIG = KeyFactory.createOptionalKeyWithDefault("SCHEDULED_SCAN_CONFIG", ScheduledScanConfig.class, ScheduledScanConfig.DEFAULT);

    /** Whether the device is scanned while it charges with its screen off (the on-charger scan). */
    public static final PropertyKey<Boolean> SCAN_WHILE_CHARGING = KeyFactory.createOptionalKeyWithDefault("SCAN_WHILE_CHARGING", Boolean.class, true);

    /**
     * The scan level of the user's scans and of the scheduled ones: the one setting that the
     * antivirus settings' scan level picker sets.
     */
    public static final PropertyKey<Integer> MANUAL_SCAN_LEVEL = SettingKeys.SCAN_COUNT;

    public static final PropertyKey<Integer> SCHEDULED_SCAN_LEVEL = SettingKeys.SCAN_COUNT;
}
