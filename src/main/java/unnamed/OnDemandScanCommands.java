package unnamed;

/**
 * Keys of the commands of the on-demand scan's page (OnDemandScanFragment): whether its progress
 * shows, what it is to show, and the report whose threats it still holds.
 */
public abstract class OnDemandScanCommands extends KeyFactory {
    /** The scan's progress shows, or no longer does. */
    public static final EventKey<Boolean> ODSCAN_SET_UI_PROGRESS_VISIBLE = KeyFactory.createTypedKey("ODSCAN_SET_UI_PROGRESS_VISIBLE", Boolean.class);
    /** Forgets the held report. */
    public static final EventKey<Object> ANTIVIRUS_ODSCAN_CLEAR_LAST_REPORT = KeyFactory.createObjectKey("ANTIVIRUS_ODSCAN_CLEAR_LAST_REPORT");
    /** What the page shows: 0 nothing, 1 a foreground scan's report, 2 a background scan's, 3 the held report. */
    public static final EventKey<Object> ODSCAN_GET_UI_STATUS = KeyFactory.createObjectKey("ODSCAN_GET_UI_STATUS");
    /** The held report, null when none. */
    public static final EventKey<Object> ANTIVIRUS_GET_UNRESOLVED_SCAN_REPORT = KeyFactory.createObjectKey("ANTIVIRUS_GET_UNRESOLVED_SCAN_REPORT");
}
