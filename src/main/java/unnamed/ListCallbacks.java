package unnamed;

/**
 * The callbacks that a list's entries take ({@link ListItemBase}): of an item, and of its state.
 */
public interface ListCallbacks {
    /** Called back for an item of the list. */
    interface ItemCallback {
    }

    /** Called back for a state of the list. */
    interface StateCallback {
    }
}
