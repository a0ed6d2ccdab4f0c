package unnamed;

/**
 * Texts of the dashboard's scan cards.
 */
public final class CommonStringIds {
    public static final int INFO_TEXT = R.string.dashboard_scan_update_text;

    private CommonStringIds() {
    }
}
