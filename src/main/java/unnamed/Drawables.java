package unnamed;

/**
 * Icons of the dashboard's scan section.
 */
public final class Drawables {
    public static final int scanSectionIcon = R.drawable.ic_dashboard_scan;

    /** The whitelist's header, and the background of its screen. */
    public static final int whitelistHeaderImage = R.drawable.whitelist_header_icon;
    public static final int screenBackground = R.drawable.screen_background;

    private Drawables() {
    }
}
