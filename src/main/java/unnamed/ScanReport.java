package unnamed;

/**
 * How a scan reports what it finds, and the report of a scan (ScanRequest2, the state of the scan
 * that ended): its result.
 */
public abstract class ScanReport {
    /** ON_SILENT keeps what a scan finds to its caller. */
    public enum Mode {
        ON_ACCESS,
        ON_SILENT
    }

    public abstract ScanResultHolder getResult();

    public abstract boolean isCancelled();

    public abstract ScanRequest2.ScanType getType();
}
