package unnamed;

public abstract class StringIds {
    /**
     * Alias of R.id.title. Its value is copied when the class is initialized.
     */
    public static int titleId = R.id.title;

    public static int full_product_name = R.string.full_product_name;
    public static int notification_channel_default_name = R.string.notification_channel_default_name;
    public static int notification_channel_permanent_name = R.string.notification_channel_permanent_name;
    public static int freeLicenseTitle = R.string.freeLicenseTitle;
    public static int freeLicenseDescription = R.string.freeLicenseDescription;
    public static int expirationPrefix = R.string.expirationPrefix;
    public static int selectSubscriptionTitle = R.string.selectSubscriptionTitle;
    public static int selectSubscriptionDescription = R.string.selectSubscriptionDescription;
    public static int continueLabel = R.string.continueLabel;
    public static int activationKeyLabel = R.string.activationKeyLabel;

    /** Titles and texts of the dashboard's scan cards. */
    public static int INFO_TITLE = R.string.dashboard_scan_update_title;
    public static int LOW_PRIORITY_TITLE = R.string.dashboard_scan_scheduled_title;
    public static int WARNING_TITLE = R.string.dashboard_scan_warnings_title;
    public static int WARNING_TEXT = R.string.dashboard_scan_warnings_message;
    public static int NORMAL_TEXT = R.string.scan_now;
}
