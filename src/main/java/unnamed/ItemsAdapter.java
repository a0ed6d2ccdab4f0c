package unnamed;

import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.Presenter;

import java.util.List;

/**
 * The items of a page's list, all drawn by one presenter.
 */
public class ItemsAdapter extends ArrayObjectAdapter {
    public ItemsAdapter(Presenter presenter) {
        super(presenter);
    }

    public void setItems(List items) {
        clear();
        addAll(0, items);
    }
}
