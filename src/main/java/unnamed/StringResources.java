package unnamed;

/**
 * Texts of the dashboard's scan and anti-phishing cards.
 */
public final class StringResources {
    /** The test configuration page's state. */
    public static final int status_in_progress = R.string.status_in_progress;
    public static final int status_finished = R.string.status_finished;
    public static final int status_failed = R.string.status_failed;

    public static final int scanInProgress = R.string.dashboard_scan_in_progress;
    public static final int infoMessage = R.string.dashboard_scan_update_message;
    public static final int noLastUpdate = R.string.dashboard_time_never;
    public static final int justNow = R.string.dashboard_time_just_now;

    public static final int antiphishing_title = R.string.antiphishing_title;

    /** The dashboard's anti-phishing section, and the title of its card of scanned pages. */
    public static final int SECTION_TITLE_ID = R.string.antiphishing_title;
    public static final int STATUS_TEXT_ID = R.string.dashboard_antiphishing_scanned_pages;

    /** The whitelist's header card. */
    public static final int whitelistHeaderText = R.string.whitelist_header_text;

    /** The licence key screen: the key's field, and its message while and after it activates. */
    public static final int license_key_hint = R.string.license_key_hint;
    public static final int license_key_required = R.string.license_key_required;
    public static final int activation_progress_title = R.string.activation_progress_title;
    public static final int activation_progress_description = R.string.activation_progress_description;
    public static final int activation_success_title = R.string.activation_success_title;
    public static final int activation_success_button = R.string.activation_success_button;
    public static final int activation_error_button = R.string.activation_error_button;

    /** The upgrade screen's title. */
    public static final int UPGRADE_TITLE = R.string.upgrade_title;

    /** The anti-phishing notifications: no protected browser (title, description, button), some unprotected (title, headline, description). */
    public static final int notification_title = R.string.notification_antiphishing_title;
    public static final int notification_description = R.string.notification_antiphishing_description;
    public static final int notification_button = R.string.notification_antiphishing_accept;
    public static final int title = R.string.notification_antiphishing_some_title;
    public static final int headline = R.string.notification_antiphishing_some_headline;
    public static final int description = R.string.notification_antiphishing_some_description;

    private StringResources() {
    }
}
