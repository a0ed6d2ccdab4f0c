package unnamed;

import java.util.List;

/**
 * Event keys of the antivirus.
 */
public abstract class AntivirusEvents extends Events {
    /** A step of the running on-demand scan. */
    /** An application that was scanned before its install is clean, and its install asked for. */
    public static final EventKey<Object> SCAN_REQUESTED = KeyFactory.createObjectKey("SCAN_REQUESTED");

    public static final EventKey<ScanProgressEvent> ANTIVIRUS_ODSCAN_SCAN_PROGRESS_CHANGED =
            KeyFactory.createTypedKey("ANTIVIRUS_ODSCAN_SCAN_PROGRESS_CHANGED", ScanProgressEvent.class);

    /** The unresolved threats changed: the list of those that stay unresolved. */
    /** The scan log's records, newest first; their count; and that records were deleted (ScanLogHandler). */
    public static final EventKey<List> ALL_LOGS = KeyFactory.createTypedKey("ALL_LOGS", List.class);
    public static final EventKey<Integer> LOG_COUNT = KeyFactory.createTypedKey("LOG_COUNT", Integer.class);
    public static final EventKey<Object> LOGS_DELETED = KeyFactory.createObjectKey("LOGS_DELETED");

    /** Whether an on-demand scan that the user follows runs, and whether its report holds threats (OnDemandScanFragment). */
    public static final EventKey<Boolean> ON_DEMAND_SCAN_IN_PROGRESS = KeyFactory.createTypedKey("ON_DEMAND_SCAN_IN_PROGRESS", Boolean.class);
    public static final EventKey<Boolean> UNRESOLVED_THREATS_FOUND = KeyFactory.createTypedKey("UNRESOLVED_THREATS_FOUND", Boolean.class);

    public static final EventKey<List> ANTIVIRUS_UNRESOLVED_THREATS_CHANGED =
            KeyFactory.createTypedKey("ANTIVIRUS_UNRESOLVED_THREATS_CHANGED", List.class);
}
