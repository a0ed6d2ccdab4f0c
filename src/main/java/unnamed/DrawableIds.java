package unnamed;

public abstract class DrawableIds {
    /**
     * Small icon of the core service's foreground notification.
     */
    public static int app_starting_notification_icon = R.drawable.app_starting_notification_icon;

    /** Icons of the dashboard's section of features and of its cards. */
    public static int featuresSectionIcon = R.drawable.ic_dashboard_features;
    public static int antivirusFeatureIcon = R.drawable.ic_dashboard_antivirus;
    public static int settingsFeatureIcon = R.drawable.ic_dashboard_settings;
    public static int helpFeatureIcon = R.drawable.ic_dashboard_help;
    public static int licenseFeatureIcon = R.drawable.ic_dashboard_license;
}
