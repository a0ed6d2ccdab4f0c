package unnamed;

/**
 * Texts of the anti-phishing protection's issues.
 */
public final class AppProtectionStrings {
    public static final int noSupportedBrowserTitle = R.string.dashboard_antiphishing_no_browser_title;
    public static final int noSupportedBrowserDescription = R.string.dashboard_antiphishing_no_browser_description;
    public static final int noSupportedBrowserAction = R.string.protected_browsers_title;
    public static final int noProtectedBrowserTitle = R.string.notification_antiphishing_title;
    public static final int someUnprotectedBrowserTitle = R.string.dashboard_antiphishing_browsers_title;
    public static final int browserProtectionDescription = R.string.dashboard_antiphishing_attention_description;
    public static final int browserProtectionAction = R.string.allow_accessibility_open_settings;
    public static final int batteryOptimizationTitle = R.string.app_protection_battery_optimization_title;
    public static final int batteryOptimizationDescription = R.string.app_protection_battery_optimization_description;
    public static final int batteryOptimizationAction = R.string.permission_grant;

    private AppProtectionStrings() {
    }
}
