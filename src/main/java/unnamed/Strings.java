package unnamed;

/**
 * Texts of the legacy notifications: the out-of-date database, the PUA detection, real-time
 * protection, the threats found, the new version, the security report and the missing browser.
 */
public final class Strings {
    public static final int missing_permission_title = R.string.permission_screen_title;
    public static final int missing_permission_text = R.string.notification_missing_permission_text;
    public static final int notification_title = R.string.legacy_notification_title;
    public static final int notification_text = R.string.legacy_notification_text;
    public static final int notification_message = R.string.legacy_notification_message;
    public static final int TITLE = R.string.legacy_notification_protection_title;
    public static final int TEXT = R.string.legacy_notification_protection_text;
    public static final int BUTTON = R.string.legacy_notification_protection_button;
    public static final int threats_title = R.string.notification_title;
    public static final int threats_text = R.plurals.notification_threats_text;
    public static final int version_check_title = R.string.dashboard_status_version_check;
    public static final int version_check_text = R.string.notification_version_check_text;
    public static final int security_report_title = R.string.notification_security_report_title;
    public static final int security_report_text = R.string.notification_security_report_text;
    public static final int no_supported_browser_title = R.string.notification_no_supported_browser_title;
    public static final int no_supported_browser_text = R.string.notification_no_supported_browser_text;

    private Strings() {
    }

    /** The legacy rating page's text of each rating, one star to five. */
    public static final int ratingText1 = R.string.rating_text_1;
    public static final int ratingText2 = R.string.rating_text_2;
    public static final int ratingText3 = R.string.rating_text_3;
    public static final int ratingText4 = R.string.rating_text_4;
    public static final int ratingText5 = R.string.rating_text_5;
    public static final int ratingSubmit = R.string.rating_submit;
}
