package unnamed;

/**
 * Icons of the dashboard's account section and of its card.
 */
public final class IconIds {
    public static final int accountHeader = R.drawable.ic_dashboard_account;
    public static final int accountCard = R.drawable.ic_dashboard_account;

    private IconIds() {
    }
}
