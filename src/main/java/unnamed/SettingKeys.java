package unnamed;

/**
 * Keys of the app's stored settings.
 */
public abstract class SettingKeys extends KeyFactory {
    /** The scan level of a manual scan that the antivirus settings set: 1 or 2. */
    public static final PropertyKey SCAN_COUNT = KeyFactory.createOptionalKeyWithDefault("SCAN_COUNT", Integer.class, 1);
    /** When the last scan ended (the dashboard's protection time): where the scan state keeps it. */
    public static final PropertyKey STORED_LONG = PreferenceKeys.SECONDARY_SCAN_TIME;
    /** Whether the fingerprint authentication is switched on (SocketPresenter). */
    public static final PropertyKey<Boolean> AUTH_ENABLED = KeyFactory.createOptionalKeyWithDefault("AUTH_ENABLED", Boolean.class, false);
    /** Whether suspicious samples are sent to the LiveGrid feedback system. */
    public static final PropertyKey<Boolean> LIVE_GRID_FEEDBACK_ENABLED = KeyFactory.createOptionalKeyWithDefault("LIVE_GRID_FEEDBACK_ENABLED", Boolean.class, false);
    /** Whether apps and files are checked against their reputation in the LiveGrid cloud. */
    public static final PropertyKey<Boolean> LIVE_GRID_REPUTATION_ENABLED = KeyFactory.createOptionalKeyWithDefault("LIVE_GRID_REPUTATION_ENABLED", Boolean.class, true);
    /** Set once the reputation's cloud hashes were synced; no sync starts again while it is. */
    public static final PropertyKey<Boolean> REPUTATION_SUSPENDED = KeyFactory.createOptionalKeyWithDefault("REPUTATION_SUSPENDED", Boolean.class, false);
    /** Whether the licence that the app holds came with the app's own download of it (the licence's updated flag). */
    public static final PropertyKey<Boolean> AUTO_DOWNLOAD = KeyFactory.createOptionalKeyWithDefault("AUTO_DOWNLOAD", Boolean.class, false);
    /** Whether downloads were on, as settings before version 4 kept it (SettingsMigration2 turns it into a DownloadMode). */
    public static final PropertyKey<Boolean> DOWNLOADS_ENABLED = KeyFactory.createOptionalKey("DOWNLOADS_ENABLED", Boolean.class);
    /** The latest end of a premium or updated licence that the app held (epoch milliseconds; 0 while none). */
    public static final PropertyKey<Long> LAST_UPDATE = KeyFactory.createOptionalKeyWithDefault("LICENSE_LAST_UPDATE", Long.class, 0L);
    /** Whether the licence's features are on. */
    /** The hashes of the reports that the crash reporter sent lately (a set of ReportHash). */
    public static final PropertyKey<ReportHash> REPORTED_HASHES = KeyFactory.createOptionalKey("REPORTED_HASHES", ReportHash.class);
    /** The state of the last saved crash that the crash reporter handled. */
    public static final PropertyKey<String> LAST_REPORTED_STATE = KeyFactory.createOptionalKey("LAST_REPORTED_STATE", String.class);
    public static final PropertyKey<Boolean> ENABLED = KeyFactory.createOptionalKeyWithDefault("LICENSE_ENABLED", Boolean.class, true);
}
