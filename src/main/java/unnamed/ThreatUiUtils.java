package unnamed;

import java.util.List;
import java.util.Locale;

/**
 * How the threats' screens tell threats apart: a detection is malware (a critical finding), the
 * other findings are potentially unwanted; the kind of a detection comes from its name
 * ("Platform/Family.Variant", the test file by its own name).
 */
public final class ThreatUiUtils {
    private ThreatUiUtils() {
    }

    /** Whether the whitelist's list holds any ignored threat. */
    public static boolean checkList(List items) {
        return items != null && !items.isEmpty();
    }

    public static boolean isDetection(Threat threat) {
        return threat.getResult().getLevel() == ScanResultHolder.Level.SCAN_CRITICAL;
    }

    public static ThreatCategoryUi getThreatCategoryUI(ScanResultHolder info) {
        String name = info.getName() == null ? "" : info.getName();
        if (name.equals(ScanSession.EICAR_NAME)) {
            return ThreatCategoryUi.TEST_FILE;
        }
        int slash = name.indexOf('/');
        String family = name.substring(slash + 1).toLowerCase(Locale.ROOT);
        if (family.startsWith("trojan")) {
            return ThreatCategoryUi.TROJAN;
        } else if (family.startsWith("spy")) {
            return ThreatCategoryUi.SPYWARE;
        } else if (family.startsWith("ransom") || family.startsWith("lockscreen")) {
            return ThreatCategoryUi.RANSOMWARE;
        } else if (family.startsWith("adware")) {
            return ThreatCategoryUi.ADWARE;
        } else if (family.startsWith("riskware")) {
            return ThreatCategoryUi.RISKWARE;
        }
        return ThreatCategoryUi.OTHER;
    }
}
