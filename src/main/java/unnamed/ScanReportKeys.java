package unnamed;

/**
 * Keys of the reports that scans leave.
 */
public abstract class ScanReportKeys extends KeyFactory {
    /** The last on-demand scan that ended, null before the first. */
    public static final EventKey<ScanRun> LAST_REPORT = KeyFactory.createTypedKey("LAST_REPORT", ScanRun.class);
}
