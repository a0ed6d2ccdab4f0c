package unnamed;

/**
 * Icons of the dashboard's scan section.
 */
public final class Drawables {
    public static final int scanSectionIcon = R.drawable.ic_dashboard_scan;

    private Drawables() {
    }
}
