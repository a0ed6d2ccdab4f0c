package com.quanorix.tv.next.feature.antivirus.presentation;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.leanback.widget.u;

import unnamed.ActionCardPresenter;
import unnamed.ActionItem;
import unnamed.CardItem;
import unnamed.LayoutResources;
import unnamed.ResourceIds;
import unnamed.RuntimeChecks;
import unnamed.ThreatIconLoader;
import unnamed.ThreatListItem;

/**
 * Both bind entry points cast to ThreatListItem, so any other item type throws ClassCastException.
 */
public final class ThreatItemPresenter extends ActionCardPresenter {
    public ThreatItemPresenter() {
        super(LayoutResources.threatItem);
    }

    @Override
    public void bindItem(u.a_2 viewHolder, View container, CardItem item) {
        this.bindThreatItem(viewHolder, container, (ThreatListItem)item);
    }

    @Override
    public void onBindViewHolder(u.a_2 viewHolder, View container, ActionItem item) {
        this.bindThreatItem(viewHolder, container, (ThreatListItem)item);
    }

    public void bindThreatItem(u.a_2 viewHolder, View container, ThreatListItem item) {
        RuntimeChecks.checkParameter(viewHolder, "viewHolder");
        RuntimeChecks.checkParameter(container, "container");
        RuntimeChecks.checkParameter(item, "item");
        // Base binding runs first; the threat icon and text below are applied after it.
        super.onBindViewHolder(viewHolder, container, item);
        UIThreatItem uiThreatItem = UIThreatItem.Companion.create(item.getDetails());
        if (item.getDetails().hasIcon()) {
            // A new loader is made on every bind. A null icon leaves the image view as it was,
            // which on a reused view may still show an earlier item's icon.
            Drawable icon = (new ThreatIconLoader(container.getContext())).loadIcon(item.getDetails().getIconId());
            if (icon != null) {
                ((ImageView)container.findViewById(ResourceIds.threatIcon)).setImageDrawable(icon);
            }
        }

        TextView nameView = (TextView)container.findViewById(ResourceIds.threatName);
        RuntimeChecks.checkNotNull(nameView);
        // The name comes straight from the details, while the detail line comes from the
        // UIThreatItem built above.
        this.setTextOrHide(nameView, item.getDetails().getThreatName());
        TextView detailView = (TextView)container.findViewById(ResourceIds.threatDetail);
        RuntimeChecks.checkNotNull(detailView);
        this.setTextOrHide(detailView, uiThreatItem.getDisplayName2());
    }
}
