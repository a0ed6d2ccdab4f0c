package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.leanback.widget.Presenter;

import com.quanorix.etvs.gp.R;

/**
 * Draws the cards of a dashboard row as focusable card views, each through the card that the
 * row's factory makes for it.
 */
public class DashboardPresenter extends Presenter {
    /** The factory of the row this presenter draws; a plain card when the row has none. */
    public CardRegistry.Factory cards;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dashboard_card, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, Object item) {
        DashboardCard card = cards != null ? cards.create(item) : new DashboardCard();
        card.bind(viewHolder.view, (CardBase) item);
    }

    @Override
    public void onUnbindViewHolder(ViewHolder viewHolder) {
    }

    /** All dashboard presenters draw alike, so a row keeps one kind of card view. */
    @Override
    public boolean equals(Object other) {
        return other instanceof DashboardPresenter;
    }

    @Override
    public int hashCode() {
        return DashboardPresenter.class.hashCode();
    }
}
