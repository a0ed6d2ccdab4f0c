package unnamed;

import java.util.List;

/**
 * What a list of scanned items found: whether any is a threat, and the worst level among them.
 */
public final class ScanResultsHelper {
    private ScanResultsHelper() {
    }

    public static boolean hasThreats(List items) {
        return getSeverity(items) == ScanResultHolder.Level.SCAN_CRITICAL;
    }

    public static ScanResultHolder.Level getSeverity(List items) {
        return getWorstResult(items).getLevel();
    }

    /** The result of the first item of the worst level; clean where there is none. */
    public static ScanResultHolder getWorstResult(Iterable<?> items) {
        ScanResultHolder worst = ScanResultHolder.CLEAN;
        for (Object item : items) {
            ScanResultHolder result = ((ScanItem) item).getResult();
            if (result.getLevel().ordinal() > worst.getLevel().ordinal()) {
                worst = result;
            }
        }
        return worst;
    }
}
