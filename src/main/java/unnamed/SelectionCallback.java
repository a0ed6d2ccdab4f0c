package unnamed;

/**
 * Hears how the selection of a legacy list page changes.
 */
public interface SelectionCallback {
    /** The number of items selected now. */
    void onSelectionChanged(int selectedCount);

    /** The selection has ended, cancelled or not. */
    void onSelectionExited(boolean cancelled);
}
