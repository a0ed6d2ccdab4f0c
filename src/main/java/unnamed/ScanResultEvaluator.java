package unnamed;

/**
 * The status that a scan's result gives: its level.
 */
public final class ScanResultEvaluator {
    private ScanResultEvaluator() {
    }

    public static ScanResultHolder.Status evaluate(ScanResultHolder result) {
        return result == null ? ScanResultHolder.Status.SCAN_OK : ScanResultHolder.Status.valueOf(result.getLevel().name());
    }
}
