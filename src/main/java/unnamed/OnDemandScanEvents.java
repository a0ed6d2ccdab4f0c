/*
 * Declares the typed keys used to post and observe scan-related events and properties, each
 * created once as a static constant through KeyFactory. Typed event keys bind a name to the
 * payload class they carry, and object keys declare no payload class. Property keys hold a value,
 * and some of them have a default. ScanEventNames repeats most of these names as plain strings,
 * the same form used by string keys such as those in ScanLogHandler's @Handler annotations, so
 * each string must stay identical to the name given to KeyFactory.
 */
package unnamed;

public abstract class OnDemandScanEvents extends Events {
    /**
     * Carries a String payload under a name that ScanEventNames repeats.
     */
    public static final EventKey<String> SCAN_AND_INSTALL = KeyFactory.createTypedKey("SCAN_AND_INSTALL", String.class);

    /** Carries an application that Android installed (not this app, which Events' key tells of). */
    public static final EventKey<AppInfo> APPLICATION_INSTALLED = KeyFactory.createTypedKey("APPLICATION_INSTALLED", AppInfo.class);

    /** Carries the path of storage that was mounted, or ejected. */
    public static final EventKey<String> MEDIA_MOUNT = KeyFactory.createTypedKey("MEDIA_MOUNT", String.class);

    /**
     * Uses the same String payload form as MEDIA_MOUNT.
     */
    public static final EventKey<String> MEDIA_EJECT = KeyFactory.createTypedKey("MEDIA_EJECT", String.class);

    /** Carries the dialog that a module asks the user's screen to show. */
    public static final EventKey<SwitchableModule.DialogType> UI_SHOW_DIALOG = KeyFactory.createTypedKey("UI_SHOW_DIALOG", SwitchableModule.DialogType.class);

    /**
     * Stores true if there are unresolved threads or false if are not.
     */
    public static final PropertyKey<Boolean> UNRESOLVED_THREADS_FOUND = KeyFactory.createOptionalKeyWithDefault("UNRESOLVED_THREADS_FOUND", Boolean.class, false);

    /**
     * An object key that declares no payload class.
     */
    public static final EventKey<Object> ANTIVIRUS_SCHEDULED_ODSCAN = KeyFactory.createObjectKey("ANTIVIRUS_SCHEDULED_ODSCAN");

    /**
     * Notifies that a new scan log record has been added
     */
    public static final EventKey<ScanRequest> SCAN_LOG_NEW_RECORD = KeyFactory.createTypedKey("SCAN_LOG_NEW_RECORD", ScanRequest.class);

    /**
     * Notifies whether the database is up-to-date or not.
     */
    public static final PropertyKey<Boolean> DATABASE_OUT_OF_DATE = KeyFactory.createOptionalKeyWithDefault("DATABASE_OUT_OF_DATE", Boolean.class, false);

    /**
     * Carries the state as a plain String rather than a typed value.
     */
    public static final EventKey<String> ON_ACCESS_SCAN_STATE_CHANGED = KeyFactory.createTypedKey("ON_ACCESS_SCAN_STATE_CHANGED", String.class);

    /**
     * Carries an AccessScanReport payload.
     */
    public static final EventKey<AccessScanReport> ON_ACCESS_SCAN_FINISHED = KeyFactory.createTypedKey("ON_ACCESS_SCAN_FINISHED", AccessScanReport.class);

    /**
     * The start event carries a ScanRequestBuilder, while the finish event carries a ScanRun.
     */
    public static final EventKey<ScanRequestBuilder> ON_DEMAND_SCAN_STARTED = KeyFactory.createTypedKey("ON_DEMAND_SCAN_STARTED", ScanRequestBuilder.class);

    public static final EventKey<ScanRun> ON_DEMAND_SCAN_FINISHED = KeyFactory.createTypedKey("ON_DEMAND_SCAN_FINISHED", ScanRun.class);

    /**
     * The paused and resumed keys are object keys that declare no payload class.
     */
    public static final EventKey<Object> ON_DEMAND_SCAN_PAUSED = KeyFactory.createObjectKey("ON_DEMAND_SCAN_PAUSED");

    public static final EventKey<Object> ON_DEMAND_SCAN_RESUMED = KeyFactory.createObjectKey("ON_DEMAND_SCAN_RESUMED");

    /**
     * Carries the Threat that was resolved.
     */
    public static final EventKey<Threat> ON_BOOTUP_SCAN_THREAT_RESOLVED = KeyFactory.createTypedKey("ON_BOOTUP_SCAN_THREAT_RESOLVED", Threat.class);

    /**
     * An object key that declares no payload class.
     */
    public static final EventKey<Object> SECURITY_ENHANCE_DIALOG_SHOWN = KeyFactory.createObjectKey("SECURITY_ENHANCE_DIALOG_SHOWN");

    /**
     * No default value is supplied, unlike UNRESOLVED_THREADS_FOUND and DATABASE_OUT_OF_DATE,
     * which default to false.
     */
    public static final PropertyKey<Boolean> REALTIME_PROTECTION_ACTIVE_CHANGED = KeyFactory.createOptionalKey("REALTIME_PROTECTION_ACTIVE_CHANGED", Boolean.class);

    /**
     * An event key with a Boolean payload, distinct from the property key
     * REALTIME_PROTECTION_ACTIVE_CHANGED above.
     */
    public static final EventKey<Boolean> ACTIVATE_REALTIME_PROTECTION = KeyFactory.createTypedKey("ACTIVATE_REALTIME_PROTECTION", Boolean.class);

    /**
     * ScanLogHandler posts the ScanRequest found for a record id under this key, in reply to its
     * SCAN_LOGS_GET_BY_RECORD_ID handler.
     */
    public static final EventKey<ScanRequest> SCAN_LOGS_GET_BY_RECORD_ID_RESULT = KeyFactory.createTypedKey("SCAN_LOGS_GET_BY_RECORD_ID_RESULT", ScanRequest.class);

    /**
     * An object key that declares no payload class.
     */
    public static final EventKey<Object> QUARANTINE_FILES_CHANGED = KeyFactory.createObjectKey("QUARANTINE_FILES_CHANGED");

    /**
     * Carries a Threat payload.
     */
    public static final EventKey<Threat> ON_SYSTEM_APP_REMOVE = KeyFactory.createTypedKey("ON_SYSTEM_APP_REMOVE", Threat.class);

    /**
     * Carries a ScanRun, the same payload type as ON_DEMAND_SCAN_FINISHED.
     */
    public static final EventKey<ScanRun> NEW_ACTIVITY_LOG_AFTER_SCAN_FINISHED = KeyFactory.createTypedKey("NEW_ACTIVITY_LOG_AFTER_SCAN_FINISHED",
            ScanRun.class);

    /**
     * Navigates to antivirus main page
     */
    public static final EventKey<String> UI_NAVIGATION_OPEN_ANTIVIRUS_MAIN_PAGE = KeyFactory.createTypedKey("UI_NAVIGATION_OPEN_ANTIVIRUS_MAIN_PAGE", String.class);

    /**
     * Navigates to antivirus advanced settings page
     */
    public static final EventKey<Object> UI_NAVIGATION_OPEN_ANTIVIRUS_ADVANCED_SETTINGS = KeyFactory.createObjectKey("UI_NAVIGATION_OPEN_ANTIVIRUS_ADVANCED_SETTINGS");

    /**
     * Navigates to unresolved threats page
     */
    public static final EventKey<Object> UI_NAVIGATION_OPEN_ANTIVIRUS_UNRESOLVED_THREATS = KeyFactory.createObjectKey("UI_NAVIGATION_OPEN_ANTIVIRUS_UNRESOLVED_THREATS");

    /**
     * Navigates to found threat dialog
     */
    public static final EventKey<Threat> UI_NAVIGATION_OPEN_ANTIVIRUS_FOUND_THREAT_DIALOG = KeyFactory.createTypedKey("UI_NAVIGATION_OPEN_ANTIVIRUS_FOUND_THREAT_DIALOG", Threat.class);

    /**
     * Carries a Threat, like the found-threat dialog navigation key.
     */
    public static final EventKey<Threat> UI_DISPLAY_THREAT_FOUND = KeyFactory.createTypedKey("UI_DISPLAY_THREAT_FOUND", Threat.class);

    /**
     * Each value equals its field name. UNRESOLVED_THREATS_CHANGED has no key constant in this
     * class. APPLICATION_INSTALLED, MEDIA_MOUNT, MEDIA_EJECT and UI_SHOW_DIALOG are not among the
     * strings declared in this interface.
     */
    public interface ScanEventNames extends Events.Names {
        String UI_NAVIGATION_OPEN_ANTIVIRUS_MAIN_PAGE = "UI_NAVIGATION_OPEN_ANTIVIRUS_MAIN_PAGE";
        String UI_NAVIGATION_OPEN_ANTIVIRUS_ADVANCED_SETTINGS = "UI_NAVIGATION_OPEN_ANTIVIRUS_ADVANCED_SETTINGS";
        String UI_NAVIGATION_OPEN_ANTIVIRUS_UNRESOLVED_THREATS = "UI_NAVIGATION_OPEN_ANTIVIRUS_UNRESOLVED_THREATS";
        String UI_NAVIGATION_OPEN_ANTIVIRUS_FOUND_THREAT_DIALOG = "UI_NAVIGATION_OPEN_ANTIVIRUS_FOUND_THREAT_DIALOG";
        String SCAN_AND_INSTALL = "SCAN_AND_INSTALL";
        String UNRESOLVED_THREATS_CHANGED = "UNRESOLVED_THREATS_CHANGED";
        String UNRESOLVED_THREADS_FOUND = "UNRESOLVED_THREADS_FOUND";
        String SECURITY_ENHANCE_DIALOG_SHOWN = "SECURITY_ENHANCE_DIALOG_SHOWN";
        String ANTIVIRUS_SCHEDULED_ODSCAN = "ANTIVIRUS_SCHEDULED_ODSCAN";
        String SCAN_LOG_NEW_RECORD = "SCAN_LOG_NEW_RECORD";
        String DATABASE_OUT_OF_DATE = "DATABASE_OUT_OF_DATE";
        String ON_ACCESS_SCAN_STATE_CHANGED = "ON_ACCESS_SCAN_STATE_CHANGED";
        String ON_ACCESS_SCAN_FINISHED = "ON_ACCESS_SCAN_FINISHED";
        String ON_DEMAND_SCAN_STARTED = "ON_DEMAND_SCAN_STARTED";
        String ON_DEMAND_SCAN_FINISHED = "ON_DEMAND_SCAN_FINISHED";
        String ON_DEMAND_SCAN_PAUSED = "ON_DEMAND_SCAN_PAUSED";
        String ON_DEMAND_SCAN_RESUMED = "ON_DEMAND_SCAN_RESUMED";
        String ON_BOOTUP_SCAN_THREAT_RESOLVED = "ON_BOOTUP_SCAN_THREAT_RESOLVED";
        String UI_DISPLAY_THREAT_FOUND = "UI_DISPLAY_THREAT_FOUND";
        String REALTIME_PROTECTION_ACTIVE_CHANGED = "REALTIME_PROTECTION_ACTIVE_CHANGED";
        String ACTIVATE_REALTIME_PROTECTION = "ACTIVATE_REALTIME_PROTECTION";
        String SCAN_LOGS_GET_BY_RECORD_ID_RESULT = "SCAN_LOGS_GET_BY_RECORD_ID_RESULT";
        String QUARANTINE_FILES_CHANGED = "QUARANTINE_FILES_CHANGED";
        String ON_SYSTEM_APP_REMOVE = "ON_SYSTEM_APP_REMOVE";
        String NEW_ACTIVITY_LOG_AFTER_SCAN_FINISHED = "NEW_ACTIVITY_LOG_AFTER_SCAN_FINISHED";
    }
}
