package unnamed;

/**
 * What a card presenter draws of an item: its icon, title, status text and description, and
 * whether it can be used now.
 */
public interface PresenterItem {
    int getIconRes();

    String getTitle();

    String getStatusText();

    String getDescription();

    boolean isEnabled();
}
