package unnamed;

import androidx.leanback.widget.HeaderItem;
import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.ObjectAdapter;

/**
 * A row of cards on the dashboard: a header above a horizontal list of cards.
 */
public class CardRow extends ListRow {
    public CardRow(long id, HeaderItem header, ObjectAdapter cards) {
        super(id, header, cards);
    }
}
