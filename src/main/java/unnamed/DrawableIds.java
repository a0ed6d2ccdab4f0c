package unnamed;

public abstract class DrawableIds {
    /**
     * Small icon of the core service's foreground notification.
     */
    public static int app_starting_notification_icon = R.drawable.app_starting_notification_icon;
    /** Icon of the legacy home page's header card. */
    public static int actionIcon = R.drawable.ic_dashboard_antivirus;

    /** Marks of a wizard's steps: done, the current one, still ahead. */
    public static int pastStepIndicator = R.drawable.wizard_step_past;
    public static int currentStepIndicator = R.drawable.wizard_step_current;
    public static int futureStepIndicator = R.drawable.wizard_step_future;

    /** Icons of the dashboard's status section and of its status card, by severity. */
    public static int SECTION_ICON = R.drawable.ic_dashboard_status;
    public static int OK_ICON = R.drawable.ic_dashboard_ok;
    public static int ATTENTION_ICON = R.drawable.ic_dashboard_attention;
    public static int SECURITY_RISK_ICON = R.drawable.ic_dashboard_risk;
    /** Icons of a dashboard card that is switched on or off. */
    public static int ENABLED_ICON_ID = R.drawable.ic_dashboard_enabled;
    public static int DISABLED_ICON_ID = R.drawable.ic_dashboard_disabled;
    /** Icons of the dashboard's section of features and of its cards. */
    public static int featuresSectionIcon = R.drawable.ic_dashboard_features;
    public static int antivirusFeatureIcon = R.drawable.ic_dashboard_antivirus;
    public static int settingsFeatureIcon = R.drawable.ic_dashboard_settings;
    public static int helpFeatureIcon = R.drawable.ic_dashboard_help;
    public static int licenseFeatureIcon = R.drawable.ic_dashboard_license;
    /** Icon of the header card of the unresolved threats' grid, and the background of a screen. */
    public static int threats_header_icon = R.drawable.threats_header_icon;
    public static int screen_background = R.drawable.screen_background;
    /** Icons of the dashboard's scan cards. */
    public static int INFO_ICON = R.drawable.ic_dashboard_update;
    public static int LOW_PRIORITY_ICON = R.drawable.ic_dashboard_schedule;
    public static int NORMAL_ICON = R.drawable.ic_dashboard_scan;

    /** Backgrounds of ValuePickerView's value: at rest, focused, in pick mode. */
    public static int defaultBackground = R.drawable.picker_value_default;
    public static int focusedBackground = R.drawable.picker_value_focused;
    public static int pickModeBackground = R.drawable.picker_value_pick_mode;
    /** Backgrounds of TextCheckableView, checked and unchecked. */
    public static int checkedBackground = R.drawable.checkable_checked;
    public static int uncheckedBackground = R.drawable.checkable_unchecked;

    /** Icons of the account screen's account and licence cards. */
    public static int accountIcon = R.drawable.ic_account;
    public static int licenseIcon = R.drawable.ic_license;
}
