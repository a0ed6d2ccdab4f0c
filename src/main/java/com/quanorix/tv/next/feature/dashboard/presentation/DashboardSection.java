package com.quanorix.tv.next.feature.dashboard.presentation;

import unnamed.AbstractItemHolder;
import unnamed.CardItem;
import unnamed.ConstructorMarker;
import unnamed.RuntimeChecks;
import unnamed.SectionBase;
import unnamed.SectionHeader;
import unnamed.SortedListUpdater;

public abstract class DashboardSection extends SectionBase {
    public AbstractItemHolder owner;
    public final SectionHeader header;
    public final SortedListUpdater cardAdapter;

    // Default-argument constructor: bit 8 of the mask requests a new card adapter.
    public DashboardSection(AbstractItemHolder owner, int sectionId, SectionHeader header, SortedListUpdater cardAdapter, int mask, ConstructorMarker marker) {
        // With the bit set the passed adapter is ignored, so callers may pass null; without it a
        // null adapter fails the check in the other constructor.
        this(owner, sectionId, header, (mask & 8) != 0 ? new SortedListUpdater() : cardAdapter);
    }

    public DashboardSection(AbstractItemHolder owner, int sectionId, SectionHeader header, SortedListUpdater cardAdapter) {
        RuntimeChecks.checkParameter(owner, "owner");
        RuntimeChecks.checkParameter(header, "header");
        RuntimeChecks.checkParameter(cardAdapter, "cardAdapter");
        super(sectionId, header, cardAdapter);
        this.owner = owner;
        this.header = header;
        this.cardAdapter = cardAdapter;
    }

    public final SortedListUpdater getCardAdapter() {
        return this.cardAdapter;
    }

    public final AbstractItemHolder getOwner() {
        return this.owner;
    }

    /**
     * Only validates the item; subclasses decide what a click does.
     */
    public void onItemClick(CardItem item) {
        RuntimeChecks.checkParameter(item, "item");
    }

    /**
     * Items go into the same adapter handed to the base class, so they appear in that section.
     */
    public void addItem(CardItem item) {
        RuntimeChecks.checkParameter(item, "item");
        this.cardAdapter.addItem(item);
    }
}
