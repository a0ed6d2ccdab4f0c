package unnamed;

import androidx.leanback.widget.BaseOnItemViewClickedListener;

/**
 * Told of a click on an item of a page's list: its view holder, the item, and its row's holder
 * and row where the list has rows.
 */
public interface ItemClickListener extends BaseOnItemViewClickedListener<Object> {
}
