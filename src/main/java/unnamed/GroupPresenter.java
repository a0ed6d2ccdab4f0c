package unnamed;

import android.view.View;

import androidx.leanback.widget.Presenter;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Draws a card that stands for a group: its title, and how many items the group holds.
 */
public class GroupPresenter extends ItemPresenter {
    public GroupPresenter(int layoutRes) {
        super(layoutRes);
    }

    /** Bit 0 of the mask selects the group card layout. */
    public GroupPresenter(int layoutRes, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? R.layout.group_card : layoutRes);
    }

    @Override
    public void onBindViewHolder(Presenter.ViewHolder viewHolder, View container, CardItem item) {
        super.onBindViewHolder(viewHolder, container, item);
        show(container.findViewById(R.id.card_status), String.valueOf(item.getContent().size()));
    }
}
