package unnamed;

import android.view.View;

import androidx.leanback.widget.Presenter;

/**
 * Draws card items as views of one layout; subclasses bind the card into its view.
 */
public abstract class CardPresenter extends ViewPresenter {
    public CardPresenter(int layoutRes) {
        super(layoutRes);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, Object item) {
        onBindViewHolder(viewHolder, viewHolder.view, (CardItem) item);
    }

    public abstract void onBindViewHolder(Presenter.ViewHolder viewHolder, View view, CardItem item);

}
