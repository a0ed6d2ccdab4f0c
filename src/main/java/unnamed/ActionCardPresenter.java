/*
 * Binds an ActionCardItem into a card view: onBindViewHolder casts the generic CardItem for
 * bindItem, which tags the container with the item id, sets the icon and texts, and then shows or
 * removes the whole container.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.leanback.widget.Presenter;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class ActionCardPresenter extends CardPresenter {
    public ActionCardPresenter(int apiImplVersion) {
        super(apiImplVersion);
    }

    public /* synthetic */ ActionCardPresenter(int apiImplVersion, int defaultsMask, DefaultConstructorMarker marker) {
        // When bit 1 of the defaults mask is set, the passed value is ignored and
        // LayoutIds.action_card goes to the superclass instead.
        this((defaultsMask & 1) != 0 ? LayoutIds.action_card : apiImplVersion);
    }

    @Override
    public void onBindViewHolder(Presenter.ViewHolder viewHolder, View view, CardItem item) {
        bindItem(viewHolder, view, (ActionCardItem) item);
    }

    public void bindItem(Presenter.ViewHolder viewHolder, View container, ActionCardItem item) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        Intrinsics.checkNotNullParameter(container, "container");
        Intrinsics.checkNotNullParameter(item, "item");
        container.setTag(item.getId());
        // A zero or negative icon resource id leaves the ImageView untouched, so a reused view
        // keeps its earlier image.
        if (item.getIconResId() > 0) {
            ((ImageView) container.findViewById(ViewIds.card_icon)).setImageResource(item.getIconResId());
        }

        TextView textView = (TextView) container.findViewById(ViewIds.card_title);
        // Only the title view must exist; checkNotNull throws without it, while missing subtitle
        // or description views are skipped.
        Intrinsics.checkNotNull(textView);
        setTextOrHide(textView, item.getTitle());
        TextView textView2 = (TextView) container.findViewById(ViewIds.card_subtitle);
        if (textView2 != null) {
            setTextOrHide(textView2, item.getSubtitle());
        }

        TextView textView3 = (TextView) container.findViewById(ViewIds.card_description);
        if (textView3 != null) {
            setTextOrHide(textView3, item.getDescription());
        }

        container.setVisibility(item.isVisible() ? View.VISIBLE : View.GONE);
    }

    public final void setTextOrHide(TextView textView, String str) {
        Intrinsics.checkNotNullParameter(textView, "view");
        // Null or empty text sets the view GONE, yet the text is still assigned.
        textView.setVisibility(str != null && str.length() > 0 ? View.VISIBLE : View.GONE);
        textView.setText((CharSequence) (str));
    }
}
