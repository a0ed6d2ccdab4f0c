package unnamed;

/**
 * An action of a legacy page's button bar: the id that its listener is told, the button's title,
 * and the level that performing it needs.
 */
public interface ButtonAction {
    int getId();

    CharSequence getTitle();

    AccessLevel getPermission();
}
