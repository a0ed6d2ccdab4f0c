package unnamed;

import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.PresenterSelector;

import java.util.List;

/**
 * A list of items that a row shows, each drawn by the presenter that the selector picks for it.
 */
public class ItemListAdapter extends ArrayObjectAdapter {
    public ItemListAdapter(PresenterSelector presenterSelector) {
        super(presenterSelector);
    }

    /** The items, in the order the row shows them. */
    public List getItems() {
        return unmodifiableList();
    }
}
