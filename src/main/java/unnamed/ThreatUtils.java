package unnamed;

import java.util.List;

/**
 * What a list of threats holds: detections (threats, not only potentially unwanted
 * applications), and the most severe level among them.
 */
public final class ThreatUtils {
    private ThreatUtils() {
    }

    public static boolean containsDetections(List<Threat> threats) {
        return ScanResultsHelper.hasThreats(threats);
    }

    /** SCAN_OK for an empty list. */
    public static ScanResultHolder.Level getHighestSeverity(List<Threat> threats) {
        return ScanResultsHelper.getSeverity(threats);
    }
}
