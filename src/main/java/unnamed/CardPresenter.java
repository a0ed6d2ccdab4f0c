package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.leanback.widget.Presenter;

/**
 * Draws a card of a screen's grid from its layout: a focusable view, bound to the card item.
 */
public abstract class CardPresenter extends ViewPresenter {
    public final int layoutId;

    public CardPresenter(int layoutId) {
        super(layoutId);
        this.layoutId = layoutId;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, Object item) {
        onBindViewHolder(viewHolder, viewHolder.view, (CardItem) item);
    }

    public abstract void onBindViewHolder(ViewHolder viewHolder, View view, CardItem item);

    @Override
    public void onUnbindViewHolder(ViewHolder viewHolder) {
    }
}
