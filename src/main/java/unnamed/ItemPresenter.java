package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.leanback.widget.Presenter;

/**
 * Draws items as focusable card views of one layout: a card's icon, title, status text and
 * description (a card that can't be used now is dimmed), or a list item's title and subtitle.
 */
public class ItemPresenter extends ViewPresenter {
    public ItemPresenter(int layoutRes) {
        super(layoutRes);
    }

    /** Cards of the dashboard's layout. */
    public ItemPresenter() {
        this(R.layout.dashboard_card);
    }

    public ItemPresenter(PresenterStyle style) {
        this(style.getLayoutRes());
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, Object item) {
        if (item instanceof CardItem) {
            onBindViewHolder(viewHolder, viewHolder.view, (CardItem) item);
        } else if (item instanceof Threat) {
            Threat threat = (Threat) item;
            onBindViewHolderCard(viewHolder, viewHolder.view, new ActionCard(threat.getRecordId(), threat.getName(), threat.getPath(), 0));
        } else if (item instanceof ListItem) {
            onBindViewHolderItem(viewHolder, viewHolder.view, (ListItem) item);
        } else {
            onBindViewHolderCard(viewHolder, viewHolder.view, (PresenterItem) item);
        }
    }

    public void onBindViewHolder(ViewHolder viewHolder, View container, CardItem item) {
        onBindViewHolderCard(viewHolder, container, item);
    }

    public void onBindViewHolderItem(ViewHolder viewHolder, View container, ListItem item) {
        show(container.findViewById(R.id.card_title), item.getTitle());
        show(container.findViewById(R.id.card_status), item.getSubtitle());
    }

    public void onBindViewHolderCard(ViewHolder viewHolder, View container, PresenterItem item) {
        ImageView icon = container.findViewById(R.id.card_icon);
        if (icon != null) {
            if (item.getIconRes() != 0) {
                icon.setImageResource(item.getIconRes());
                icon.setVisibility(View.VISIBLE);
            } else {
                icon.setVisibility(View.GONE);
            }
        }
        show(container.findViewById(R.id.card_title), item.getTitle());
        show(container.findViewById(R.id.card_status), item.getStatusText());
        show(container.findViewById(R.id.card_description), item.getDescription());
        container.setAlpha(item.isEnabled() ? 1f : 0.5f);
    }

    /** Sets the text, and hides the view while there is none. */
    public static void show(TextView view, CharSequence text) {
        if (view == null) {
            return;
        }
        view.setText(text);
        view.setVisibility(text == null || text.length() == 0 ? View.GONE : View.VISIBLE);
    }
}
