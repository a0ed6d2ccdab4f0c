package unnamed;

import com.quanorix.etvs.gp.R;

/**
 * Icons of the anti-phishing notification's buttons.
 */
public final class ActionIconResources {
    public static final int accept_action_icon = R.drawable.ic_dashboard_enabled;
    public static final int detail_action_icon = R.drawable.ic_dashboard_help;

    private ActionIconResources() {
    }
}
