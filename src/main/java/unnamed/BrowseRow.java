package unnamed;

import androidx.leanback.widget.Row;

/**
 * A row of a page's list.
 */
public class BrowseRow extends Row {
}
