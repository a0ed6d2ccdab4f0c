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
        ScanResultHolder.Level worst = ScanResultHolder.Level.SCAN_OK;
        for (Object item : items) {
            ScanResultHolder.Level level = ((ScanItem) item).getResult().getLevel();
            if (level.ordinal() > worst.ordinal()) {
                worst = level;
            }
        }
        return worst;
    }
}
