/*
 * Base for dashboard sections that holds the owner fragment, a header and a sorted card adapter.
 * It also forwards added items to that adapter. Subclasses override onItemClick and use getOwner
 * for navigation.
 */
package com.quanorix.tv.next.feature.dashboard.presentation;

import unnamed.CardItem;
import unnamed.SectionBase;
import unnamed.SectionHeader;
import unnamed.SortedListUpdater;
import androidx.fragment.app.Fragment;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class DashboardSection extends SectionBase {
    public Fragment owner;
    public final SectionHeader header;
    public final SortedListUpdater cardAdapter;

    // Default-argument constructor: bit 8 of the mask requests a new card adapter.
    public DashboardSection(Fragment owner, int sectionId, SectionHeader header, SortedListUpdater cardAdapter, int mask, DefaultConstructorMarker marker) {
        // For example, a mask of 8 replaces the given adapter with a new one. A mask of 0 keeps
        // the given adapter, and the null check below rejects it if it is null.
        this(owner, sectionId, header, (mask & 8) != 0 ? new SortedListUpdater() : cardAdapter);
    }

    public DashboardSection(Fragment owner, int sectionId, SectionHeader header, SortedListUpdater cardAdapter) {
        // The superclass receives the arguments before the null checks run.
        super(sectionId, header, cardAdapter);
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(header, "header");
        Intrinsics.checkNotNullParameter(cardAdapter, "cardAdapter");
        this.owner = owner;
        this.header = header;
        this.cardAdapter = cardAdapter;
    }

    public final SortedListUpdater getCardAdapter() {
        return this.cardAdapter;
    }

    public final Fragment getOwner() {
        return this.owner;
    }

    /**
     * Default click handling does nothing beyond the null check.
     */
    public void onItemClick(CardItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
    }

    public void addItem(CardItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The item is added to the same adapter that was handed to the superclass.
        this.cardAdapter.addItem(item);
    }
}
