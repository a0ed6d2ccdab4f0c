package unnamed;

/**
 * Reasons for cancelling a scan.
 */
public enum ScanStopReason {
    BY_USER,
    EXTERNAL_MEDIA_UNMOUNTED,
    CHARGER_SCAN_CHARGER_DISCONNECTED,
    CHARGER_SCAN_ANOTHER_SCAN_STARTING,
    LONG_SCAN;

    /**
     * Returns all possible cancel reasons.
     */
    public static ScanStopReason[] getAllReasons() {
        // A new array is built on every call, in declaration order. The constants are listed by
        // hand, so any new constant must be added here too.
        return new ScanStopReason[] {BY_USER, EXTERNAL_MEDIA_UNMOUNTED, CHARGER_SCAN_CHARGER_DISCONNECTED, CHARGER_SCAN_ANOTHER_SCAN_STARTING, LONG_SCAN};
    }
}
