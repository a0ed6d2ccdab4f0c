package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.leanback.widget.FocusHighlight;
import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.ListRowPresenter;
import androidx.leanback.widget.ObjectAdapter;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.Row;
import androidx.leanback.widget.RowHeaderPresenter;
import androidx.leanback.widget.RowPresenter;

/**
 * Draws a dashboard section: its header, drawn by the card that the screen's registry makes for
 * the section's kind, above its row of cards, the focused card enlarged. A section without cards
 * takes no place on the screen until it has one.
 */
public class DashboardPresenter extends ListRowPresenter {
    /** The cards that draw each kind of section's header; a plain card for a kind without one. */
    public CardRegistry registry = new CardRegistry();

    public DashboardPresenter() {
        super(FocusHighlight.ZOOM_FACTOR_SMALL, false);
        setShadowEnabled(false);
        setSelectEffectEnabled(false);
        setHeaderPresenter(new HeaderPresenter());
    }

    @Override
    protected void onBindRowViewHolder(RowPresenter.ViewHolder holder, Object item) {
        super.onBindRowViewHolder(holder, item);
        ObjectAdapter cards = ((ListRow) item).getAdapter();
        ObjectAdapter.DataObserver observer = new ObjectAdapter.DataObserver() {
            @Override
            public void onChanged() {
                showIfNotEmpty(holder, cards);
            }
        };
        cards.registerObserver(observer);
        holder.view.setTag(R.id.dashboard_row_observer, observer);
        showIfNotEmpty(holder, cards);
    }

    @Override
    protected void onUnbindRowViewHolder(RowPresenter.ViewHolder holder) {
        Object observer = holder.view.getTag(R.id.dashboard_row_observer);
        if (observer instanceof ObjectAdapter.DataObserver && holder.getRow() instanceof ListRow) {
            ((ListRow) holder.getRow()).getAdapter().unregisterObserver((ObjectAdapter.DataObserver) observer);
        }
        holder.view.setTag(R.id.dashboard_row_observer, null);
        super.onUnbindRowViewHolder(holder);
    }

    public static void showIfNotEmpty(RowPresenter.ViewHolder holder, ObjectAdapter cards) {
        int visibility = cards.size() > 0 ? View.VISIBLE : View.GONE;
        holder.view.setVisibility(visibility);
        if (holder.getHeaderViewHolder() != null) {
            holder.getHeaderViewHolder().view.setVisibility(visibility);
        }
    }

    /** All dashboard presenters draw alike, so the sections keep one kind of row view. */
    @Override
    public boolean equals(Object other) {
        return other instanceof DashboardPresenter;
    }

    @Override
    public int hashCode() {
        return DashboardPresenter.class.hashCode();
    }

    /** Draws a section's header through the card that the registry makes for the section. */
    public final class HeaderPresenter extends RowHeaderPresenter {
        @Override
        public void onBindViewHolder(Presenter.ViewHolder viewHolder, Object item) {
            super.onBindViewHolder(viewHolder, item);
            Row row = (Row) item;
            CardRegistry.Factory factory = registry.factoryFor(row.getClass());
            DashboardCard card = factory != null ? factory.create(row) : new DashboardCard();
            TextView title = viewHolder.view.findViewById(androidx.leanback.R.id.row_header);
            card.bind(title != null ? title : (TextView) viewHolder.view, row.getHeaderItem());
        }
    }
}
