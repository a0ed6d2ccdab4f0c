package unnamed;

/**
 * Icons of the dashboard's account section and of its card, and of the features that the permission screens name.
 */
public final class IconIds {
    public static final int accountHeader = R.drawable.ic_dashboard_account;
    public static final int accountCard = R.drawable.ic_dashboard_account;
    public static final int antivirus = R.drawable.ic_dashboard_antivirus;

    private IconIds() {
    }
}
