package unnamed;

/**
 * An item of a navigation menu: its route and its title's string resource.
 */
public final class NavigationItem {
    public final String route;
    public final int titleRes;

    public NavigationItem(String route, int titleRes) {
        this.route = route;
        this.titleRes = titleRes;
    }
}
