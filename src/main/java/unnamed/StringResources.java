package unnamed;

/**
 * Texts of the dashboard's scan and anti-phishing cards.
 */
public final class StringResources {
    public static final int scanInProgress = R.string.dashboard_scan_in_progress;
    public static final int infoMessage = R.string.dashboard_scan_update_message;
    public static final int noLastUpdate = R.string.dashboard_time_never;
    public static final int justNow = R.string.dashboard_time_just_now;

    public static final int antiphishing_title = R.string.antiphishing_title;

    private StringResources() {
    }
}
