package unnamed;

/**
 * How a scan reports what it finds.
 */
public class ScanReport {
    /** ON_SILENT keeps what a scan finds to its caller. */
    public enum Mode {
        ON_ACCESS,
        ON_SILENT
    }
}
