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
        return getHighestSeverity(threats) == ScanResultHolder.Level.SCAN_CRITICAL;
    }

    /** SCAN_OK for an empty list. */
    public static ScanResultHolder.Level getHighestSeverity(List<Threat> threats) {
        ScanResultHolder.Level highest = ScanResultHolder.Level.SCAN_OK;
        for (Threat threat : threats) {
            if (threat.getResult().getLevel().ordinal() > highest.ordinal()) {
                highest = threat.getResult().getLevel();
            }
        }
        return highest;
    }
}
