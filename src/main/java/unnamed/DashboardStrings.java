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

    /** Status section and its status card. */
    public static final int SECTION_TITLE = R.string.dashboard_status_section;
    public static final int GENERIC_ISSUE_TEXT = R.string.dashboard_status_issue;
    public static final int VERSION_CHECK_TITLE = R.string.dashboard_status_version_check;
    public static final int PROTECTION_PREFIX = R.string.dashboard_status_last_scan;
    public static final int UPDATE_PREFIX = R.string.dashboard_status_last_update;
    public static final int NEVER_TEXT = R.string.dashboard_time_never;
    public static final int JUST_NOW_TEXT = R.string.dashboard_time_just_now;
    public static final int SCANNING_TITLE = R.string.dashboard_scanning;

    /** Scan section and its cards. */
    public static final int scanSectionTitle = R.string.dashboard_scan_section;
    public static final int infoTitle = R.string.dashboard_scan_update_title;
    public static final int normalMessage = R.string.dashboard_scan_message;
    public static final int scanningSubtitle = R.string.dashboard_scan_scanning;
    public static final int updatingText = R.string.dashboard_scan_updating;
    public static final int threatsTitle = R.string.dashboard_scan_threats_title;
    public static final int threatsMessage = R.string.dashboard_scan_threats_message;
    public static final int warningsTitle = R.string.dashboard_scan_warnings_title;
    public static final int warningsMessage = R.string.dashboard_scan_warnings_message;

    private DashboardStrings() {
    }
}
