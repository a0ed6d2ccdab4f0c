package unnamed;

/**
 * An item that a row of the dashboard shows while it is active, among the others by its category:
 * the more important first. Its state, title and subtitle change as the program's state does.
 */
public interface StatusItem {
    Importance getCategory();

    boolean isActive();

    void setState(boolean active);

    void setTitle(String title);

    void setSubtitle(String subtitle);
}
