package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.leanback.widget.Presenter;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Draws items as views of one layout. The plain presenter draws an item that no other presenter
 * knows as a focusable view with the item's text; the card presenters bind their cards in its
 * place.
 */
public class ViewPresenter extends Presenter {
    public final int layoutRes;

    public ViewPresenter(int layoutRes) {
        this.layoutRes = layoutRes;
    }

    /** Bit 0 of the mask selects the plain view layout. */
    public ViewPresenter(int layoutRes, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? R.layout.view_card : layoutRes);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, Object item) {
        ItemPresenter.show((TextView) viewHolder.view.findViewById(R.id.card_title), String.valueOf(item));
    }

    @Override
    public void onUnbindViewHolder(ViewHolder viewHolder) {
    }

    /** Presenters of one kind and layout draw alike, so a row keeps one view type for them. */
    @Override
    public boolean equals(Object other) {
        return other != null && other.getClass() == getClass() && ((ViewPresenter) other).layoutRes == layoutRes;
    }

    @Override
    public int hashCode() {
        return getClass().hashCode() * 31 + layoutRes;
    }
}
