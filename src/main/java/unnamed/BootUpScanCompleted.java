package unnamed;

import android.os.Bundle;

/**
 * The event of the boot-up scan that has found a threat still to be resolved
 * (BootUpScanThreatTracker): the legacy main activity opens the threat's page, ThreatDetailFragment
 * with its arguments.
 */
public final class BootUpScanCompleted {
    public static ThreatDetailFragment createPage(Bundle args) {
        ThreatDetailFragment page = new ThreatDetailFragment();
        page.setArguments(args);
        return page;
    }
}
