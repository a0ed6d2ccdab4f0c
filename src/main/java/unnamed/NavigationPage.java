package unnamed;

/**
 * A page that a navigation stack may hold and restore.
 */
public interface NavigationPage {
}
