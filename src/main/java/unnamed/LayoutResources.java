package unnamed;

import com.quanorix.etvs.gp.R;

/**
 * Layouts of the antivirus screens' cards.
 */
public final class LayoutResources {
    /** A threat's card: the application's icon, the detection's name, the item it was found in. */
    public static final int threatItem = R.layout.threat_item;

    private LayoutResources() {
    }
}
