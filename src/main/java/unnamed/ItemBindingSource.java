package unnamed;

import androidx.leanback.widget.OnItemViewClickedListener;

/**
 * What a screen of cards tells of each card click: the card and the row it is in.
 */
public interface ItemBindingSource extends OnItemViewClickedListener {
}
