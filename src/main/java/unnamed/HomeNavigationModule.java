/*
 * Builds the home navigation item from a fixed key and the StringIds2.home string id.
 */
package unnamed;

public final class HomeNavigationModule {
    public final NavigationItem provideHomeItem() {
        return new NavigationItem("eset_home", StringIds2.home);
    }
}
