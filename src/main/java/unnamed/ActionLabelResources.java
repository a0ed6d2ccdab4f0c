package unnamed;

import com.quanorix.etvs.gp.R;

/**
 * Labels of the anti-phishing notification's buttons.
 */
public final class ActionLabelResources {
    public static final int accept_action_label = R.string.notification_antiphishing_accept;
    public static final int detail_action_label = R.string.notification_antiphishing_detail;

    private ActionLabelResources() {
    }
}
