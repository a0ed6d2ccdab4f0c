/*
 * Abstract list entry bound to the item and state callbacks, declaring listeners for index-based
 * and item-based events.
 */
package unnamed;

public abstract class ListItemBase extends ListEntry implements ListCallbacks.ItemCallback, ListCallbacks.StateCallback {

    public interface IndexListener {
        void onIndexEvent(int index);
    }

    public interface ItemListener {
        void onItemEvent(ListItemBase item);
    }
}
