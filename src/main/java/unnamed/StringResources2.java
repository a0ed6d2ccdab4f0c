package unnamed;

import com.quanorix.etvs.gp.R;

/**
 * Texts of the app's screens.
 */
public final class StringResources2 {
    /** Header of the dashboard's section of features. */
    public static final int featuresSectionTitle = R.string.dashboard_features_title;
    /** Titles of the status card, by the severity of the protection status. */
    public static final int OK_TITLE = R.string.dashboard_status_ok;
    public static final int ATTENTION_TITLE = R.string.dashboard_status_attention;
    public static final int SECURITY_RISK_TITLE = R.string.dashboard_status_security_risk;
    /** The dashboard's offer of the upgrade. */
    public static final int promoTitle = R.string.dashboard_promo_title;
    public static final int promoDescription = R.string.dashboard_promo_description;

    private StringResources2() {
    }
}
