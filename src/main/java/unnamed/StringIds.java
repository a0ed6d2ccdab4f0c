/*
 * Maps names used by the UI to view and string resource IDs. The IDs are grouped as general
 * product and license texts, dashboard scan-card texts and account-screen texts. All fields are
 * mutable static ints copied from R when the class initializes, so a reassignment changes what
 * every later reader sees.
 */
package unnamed;

public abstract class StringIds {
    /**
     * This is the only view ID in the class; every other field holds a string resource.
     */
    public static int titleId = R.id.title;

    /**
     * From here through activationKeyLabel, each field name matches its resource name exactly.
     */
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
    /**
     * NORMAL_TEXT reuses the generic scan_now string rather than a dashboard-specific one.
     */
    public static int NORMAL_TEXT = R.string.scan_now;

    /** Texts of the account screen (AccountScreenKt). */
    public static int accountCardTitle = R.string.accountCardTitle;
    public static int missingEmail = R.string.missingEmail;
    /**
     * Field names differ from resource names here: logout, login, enterKey and back point at
     * accountLogout, accountLogin, accountEnterKey and backLabel.
     */
    public static int logout = R.string.accountLogout;
    public static int accountScreenTitle = R.string.accountScreenTitle;
    public static int accountScreenDescription = R.string.accountScreenDescription;
    public static int accountFooter = R.string.accountFooter;
    public static int login = R.string.accountLogin;
    public static int enterKey = R.string.accountEnterKey;
    public static int back = R.string.backLabel;
    public static int licenseCardTitle = R.string.licenseCardTitle;
    public static int premiumLicense = R.string.premiumLicense;
    public static int nonPremiumLicense = R.string.nonPremiumLicense;
    public static int expirationDateLabel = R.string.expirationDateLabel;
    public static int renewalPeriodLabel = R.string.renewalPeriodLabel;
    public static int renewalMonthly = R.string.renewalMonthly;
    public static int renewalTwoMonths = R.string.renewalTwoMonths;
    public static int renewalThreeMonths = R.string.renewalThreeMonths;
    public static int renewalSixMonths = R.string.renewalSixMonths;
    public static int renewalYearly = R.string.renewalYearly;
    public static int licenseIdLabel = R.string.licenseIdLabel;
}
