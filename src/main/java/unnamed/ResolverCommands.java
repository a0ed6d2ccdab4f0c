package unnamed;

import java.util.List;

/**
 * Keys of the questions that the app's parts ask the antivirus.
 */
public abstract class ResolverCommands extends KeyFactory {
    /** True while an on-demand scan runs. */
    public static final EventKey<Boolean> IS_SCAN_RUNNING = KeyFactory.createTypedKeyWithDefault("IS_SCAN_RUNNING", Boolean.class, false);
    /** True while the running scan is paused. */
    public static final EventKey<Boolean> IS_SCAN_PAUSED = KeyFactory.createTypedKeyWithDefault("IS_SCAN_PAUSED", Boolean.class, false);
    /** Starts the scan of a ScanRequestBuilder; answers whether it started (false while another runs). */
    public static final EventKey<ScanRequestBuilder> START_SCAN = KeyFactory.createTypedKey("START_SCAN", ScanRequestBuilder.class);
    /** Starts the boot-up scan and follows its threats until they are resolved (BootUpScanThreatTracker). */
    public static final EventKey<Object> INVOKE_BOOTUP_SCAN_RESOLVER = KeyFactory.createObjectKey("INVOKE_BOOTUP_SCAN_RESOLVER");
    /** Takes the threats that an on-access scan found as unresolved; answers those that are to be resolved. */
    public static final EventKey<List> SCAN_FILES = KeyFactory.createTypedKey("SCAN_FILES", List.class);
    /** Writes the scan log record of an on-access scan. */
    /** The scan log (ScanLogHandler): add a record, delete records, all records, one by its id, their count. */
    public static final EventKey<ScanRequest> SCAN_LOG_NEW_RECORD = KeyFactory.createTypedKey("SCAN_LOG_NEW_RECORD", ScanRequest.class);
    public static final EventKey<List> SCAN_LOGS_DELETE = KeyFactory.createTypedKey("SCAN_LOGS_DELETE", List.class);
    public static final EventKey<LogRequest> SCAN_LOGS_GET_ALL = KeyFactory.createTypedKey("SCAN_LOGS_GET_ALL", LogRequest.class);
    public static final EventKey<Integer> SCAN_LOGS_GET_BY_RECORD_ID = KeyFactory.createTypedKey("SCAN_LOGS_GET_BY_RECORD_ID", Integer.class);
    public static final EventKey<LogRequest> SCAN_LOGS_GET_COUNT = KeyFactory.createTypedKey("SCAN_LOGS_GET_COUNT", LogRequest.class);
    /** Reports the scan log record of a scan that could not run. */
    public static final EventKey<ScanRequest> SCAN_RESULT = KeyFactory.createTypedKey("SCAN_RESULT", ScanRequest.class);
    public static final EventKey<ScanRequest> SCAN_REQUEST = SCAN_RESULT;
    /** Starts the user's scan at the settings' scan level. */
    public static final EventKey<Object> ANTIVIRUS_ODSCAN_START_MANUAL = KeyFactory.createObjectKey("ANTIVIRUS_ODSCAN_START_MANUAL");
    /** Whether the scheduled scan is switched on. */
    public static final EventKey<Object> ANTIVIRUS_IS_SCHEDULED_SCAN_ENABLED = KeyFactory.createObjectKey("ANTIVIRUS_IS_SCHEDULED_SCAN_ENABLED");
    /** Switches the scheduled scan on or off. */
    public static final EventKey<Boolean> ANTIVIRUS_ENABLE_SCHEDULED_SCAN = KeyFactory.createTypedKey("ANTIVIRUS_ENABLE_SCHEDULED_SCAN", Boolean.class);
    /** Whether the device is scanned while it charges. */
    public static final EventKey<Object> ANTIVIRUS_IS_SCAN_WHILE_CHARGING_ENABLED = KeyFactory.createObjectKey("ANTIVIRUS_IS_SCAN_WHILE_CHARGING_ENABLED");
    /** Switches the scan while charging on or off. */
    public static final EventKey<Boolean> ANTIVIRUS_ENABLE_SCAN_WHILE_CHARGING = KeyFactory.createTypedKey("ANTIVIRUS_ENABLE_SCAN_WHILE_CHARGING", Boolean.class);
    /** The smart scan's setting, which the antivirus settings' view model reads and sets. */
    public static final PropertyKey<Boolean> GET_NOTIFICATION_ENABLED = KeyFactory.createOptionalKeyWithDefault("SMART_SCAN_ENABLED", Boolean.class, false);
    public static final PropertyKey<Boolean> SET_NOTIFICATION_ENABLED = GET_NOTIFICATION_ENABLED;
    /** How many scans the scan log holds. */
    public static final EventKey<Object> GET_COUNT = KeyFactory.createObjectKey("GET_COUNT");
    /** The user's scan, at the settings' scan level. */
    public static final EventKey<Object> START_MANUAL_SCAN = ANTIVIRUS_ODSCAN_START_MANUAL;
    /** The result of the last scan, and its setting. */
    public static final EventKey<ScanResultHolder> GET_SCAN_RESULT = KeyFactory.createTypedKey("GET_SCAN_RESULT", ScanResultHolder.class);
    public static final EventKey<ScanResultHolder> SET_SCAN_RESULT = KeyFactory.createTypedKey("SET_SCAN_RESULT", ScanResultHolder.class);
    /** Whether a scan runs; the report of the running scan; whether it runs in the background (ScanRepository). */
    public static final EventKey<Boolean> IS_SCAN_AVAILABLE = KeyFactory.createTypedKeyWithDefault("IS_SCAN_AVAILABLE", Boolean.class, false);
    public static final EventKey<Object> CURRENT_SCAN_REPORT = KeyFactory.createObjectKey("CURRENT_SCAN_REPORT");
    public static final EventKey<Boolean> IS_SCAN_RUNNING_IN_BACKGROUND = KeyFactory.createTypedKeyWithDefault("IS_SCAN_RUNNING_IN_BACKGROUND", Boolean.class, false);
    /** The threats that stay unresolved (ThreatResolver). */
    public static final EventKey<Object> UNRESOLVED_THREATS = KeyFactory.createObjectKey("UNRESOLVED_THREATS");
    /** The detection rules were updated: what judges by them is to take the new ones. */
    public static final EventKey<Object> REFRESH_RULES = KeyFactory.createObjectKey("REFRESH_RULES");
    /** Takes the threats of the list off the whitelist. */
    public static final EventKey<List> SET_ITEMS = KeyFactory.createTypedKey("SET_ITEMS", List.class);
}
