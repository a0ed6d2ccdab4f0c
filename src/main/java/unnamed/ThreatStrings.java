package unnamed;

import com.quanorix.etvs.gp.R;

/**
 * Texts of the boot-up scan's threat page: its status message, by whether the threat is a known
 * one and whether it can be cleaned.
 */
public final class ThreatStrings {
    public static final int knownCleanableMessage = R.string.threat_known_cleanable;
    public static final int unknownCleanableMessage = R.string.threat_unknown_cleanable;
    public static final int knownThreatMessage = R.string.threat_known;
    public static final int unknownThreatMessage = R.string.threat_unknown;

    private ThreatStrings() {
    }
}
