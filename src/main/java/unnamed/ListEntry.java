package unnamed;

/**
 * The base of a list's entries ({@link ListItemBase} is one).
 */
public abstract class ListEntry {
}
