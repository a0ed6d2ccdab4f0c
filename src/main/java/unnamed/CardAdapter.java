package unnamed;

import androidx.leanback.widget.ObjectAdapter;
import androidx.leanback.widget.OnItemViewClickedListener;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.PresenterSelector;
import androidx.leanback.widget.Row;
import androidx.leanback.widget.RowPresenter;

/**
 * The rows of a screen of cards, and the listener of their clicks: each click on a card comes to
 * onBindViewHolder with the card and its row.
 */
public abstract class CardAdapter extends ObjectAdapter implements OnItemViewClickedListener {
    public CardAdapter(PresenterSelector rowPresenters) {
        super(rowPresenters);
        setHasStableIds(true);
    }

    public abstract Object getItem(int position);

    public abstract long getItemId(int position);

    public abstract void onBindViewHolder(Presenter.ViewHolder itemViewHolder, Object item, RowPresenter.ViewHolder rowViewHolder, Object row);

    @Override
    public Object get(int position) {
        return getItem(position);
    }

    @Override
    public long getId(int position) {
        return getItemId(position);
    }

    @Override
    public void onItemClicked(Presenter.ViewHolder itemViewHolder, Object item, RowPresenter.ViewHolder rowViewHolder, Row row) {
        onBindViewHolder(itemViewHolder, item, rowViewHolder, row);
    }
}
