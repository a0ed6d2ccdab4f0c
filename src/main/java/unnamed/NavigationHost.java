package unnamed;

/**
 * A host of navigation between items; its listeners ({@link BaseCallback}) hear the item selected.
 */
public interface NavigationHost {
    /** Hears the item that the host's user selects. */
    interface ItemSelectedListener {
    }
}
