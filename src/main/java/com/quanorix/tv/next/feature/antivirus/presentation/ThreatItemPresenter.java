/*
 * Binds threat cards in a leanback list. The shared action-card binding runs first, and then the
 * threat-specific views are filled from the item's threat. The icon comes from an app icon when
 * the threat has one and from a fixed drawable otherwise. The name view shows the raw threat name,
 * and the detail view shows a display name taken from the UI mapping of the same threat.
 */
package com.quanorix.tv.next.feature.antivirus.presentation;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.leanback.widget.Presenter;

import unnamed.ActionCardPresenter;
import unnamed.ActionCardItem;
import kotlin.jvm.internal.Intrinsics;

import unnamed.CardItem;
import unnamed.DrawableIds;
import unnamed.IconProvider;
import unnamed.LayoutResources;
import unnamed.ResourceIds;
import unnamed.ThreatItem;

/**
 * Both bind entry points cast to ThreatItem, so any other item type throws ClassCastException.
 */
public final class ThreatItemPresenter extends ActionCardPresenter {
    public ThreatItemPresenter() {
        // The threat card layout is handed to the base presenter, which inflates it for each view
        // holder.
        super(LayoutResources.threatItem);
    }

    @Override
    public void onBindViewHolder(Presenter.ViewHolder viewHolder, View container, CardItem item) {
        this.bindThreatItem(viewHolder, container, (ThreatItem)item);
    }

    @Override
    public void bindItem(Presenter.ViewHolder viewHolder, View container, ActionCardItem item) {
        this.bindThreatItem(viewHolder, container, (ThreatItem)item);
    }

    public void bindThreatItem(Presenter.ViewHolder viewHolder, View container, ThreatItem item) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        Intrinsics.checkNotNullParameter(container, "container");
        Intrinsics.checkNotNullParameter(item, "item");
        // Base binding runs first so the threat-specific values set below are the ones left on
        // screen.
        super.bindItem(viewHolder, container, item);
        // The UI mapping is used only for the detail line's display name.
        UIThreatItem uiThreatItem = UIThreatItem.Companion.fromThreat(item.getThreat());
        Drawable icon = null;
        if (item.getThreat().hasIcon()) {
            // A new loader is made on every bind. Without an app icon the card shows the
            // layout's threat icon, so a reused view does not keep an earlier item's icon.
            icon = (new IconProvider(container.getContext())).getAppIcon(item.getThreat().getIconId());
        }
        // The icon view is used without a null check, unlike the two text views below, so the
        // layout must contain it.
        ImageView iconView = (ImageView)container.findViewById(ResourceIds.threatIcon);
        if (icon != null) {
            iconView.setImageDrawable(icon);
        } else {
            iconView.setImageResource(DrawableIds.threats_header_icon);
        }

        TextView nameView = (TextView)container.findViewById(ResourceIds.threatName);
        Intrinsics.checkNotNull(nameView);
        // The name text comes straight from the threat, not from the UI mapping.
        this.setTextOrHide(nameView, item.getThreat().getThreatName());
        TextView detailView = (TextView)container.findViewById(ResourceIds.threatDetail);
        Intrinsics.checkNotNull(detailView);
        // Detail shows the mapped display name, so two threats that map alike show the same detail
        // text.
        this.setTextOrHide(detailView, uiThreatItem.getDisplayName());
    }
}
