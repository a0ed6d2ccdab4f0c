package unnamed;

import androidx.leanback.widget.DiffCallback;

/**
 * Tells the cards of a threat list apart: the same card is the same item (a threat's card by its
 * threat, the header by its id), and its contents are the same while it is equal.
 */
public class ThreatDiffCallback extends DiffCallback<Object> {
    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        return oldItem.equals(newItem);
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return oldItem.equals(newItem) && String.valueOf(oldItem).equals(String.valueOf(newItem));
    }
}
