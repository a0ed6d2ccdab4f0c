package unnamed;

/**
 * An item that a row of the dashboard shows while it is active, among the others by its category:
 * the more important first.
 */
public interface StatusItem {
    Importance getCategory();

    boolean isActive();
}
