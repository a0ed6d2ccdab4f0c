package unnamed;

/**
 * An item that a CounterTracker counts by its kind.
 */
public interface TrackedItem {
    Kind getKind();

    /** What the item is: an installed application or a file. */
    enum Kind {
        APPLICATION,
        FILE
    }
}
