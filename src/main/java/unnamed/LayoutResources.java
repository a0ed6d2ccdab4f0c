package unnamed;

import com.quanorix.etvs.gp.R;

/**
 * Layouts of the antivirus screens' cards.
 */
public final class LayoutResources {
    /** A threat's card: the application's icon, the detection's name, the item it was found in. */
    public static final int threatItem = R.layout.threat_item;
    /** The wizard's EULA screen (also the updated terms screen): the wizard's frame and its content. */
    public static final int acceptEulaScreen = R.layout.screen_accept_eula;
    public static final int acceptEulaScreenContent = R.layout.screen_accept_eula_content;

    private LayoutResources() {
    }
}
