package unnamed;

/**
 * Event keys of the antivirus.
 */
public abstract class AntivirusEvents extends Events {
    /** A step of the running on-demand scan. */
    public static final EventKey<ScanProgressEvent> ANTIVIRUS_ODSCAN_SCAN_PROGRESS_CHANGED =
            KeyFactory.createTypedKey("ANTIVIRUS_ODSCAN_SCAN_PROGRESS_CHANGED", ScanProgressEvent.class);
}
