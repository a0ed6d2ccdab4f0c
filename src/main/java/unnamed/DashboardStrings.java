package unnamed;

import com.quanorix.etvs.gp.R;

/**
 * Texts of the dashboard's cards.
 */
public final class DashboardStrings {
    public static final int antivirusFeature = R.string.dashboard_feature_antivirus;
    public static final int antivirusFeatureDescription = R.string.dashboard_feature_antivirus_description;
    public static final int settingsFeature = R.string.dashboard_feature_settings;
    public static final int settingsFeatureDescription = R.string.dashboard_feature_settings_description;
    public static final int helpFeature = R.string.dashboard_feature_help;
    public static final int helpFeatureDescription = R.string.dashboard_feature_help_description;
    public static final int licenseFeature = R.string.dashboard_feature_license;
    public static final int licenseFeatureDescription = R.string.dashboard_feature_license_description;

    private DashboardStrings() {
    }
}
