/*
 * Builds the dashboard's features section and maps card clicks to navigation. The constructor
 * fills the card adapter from the shared DashboardItems instance: three fixed items, plus an
 * optional one when the account feature flag is off. onItemClick compares the clicked card against
 * those same instances and navigates the owner's NavController to the matching destination.
 */
package com.quanorix.tv.next.feature.dashboard.presentation;

import androidx.navigation.fragment.NavHostFragment;
import unnamed.FeatureFlag;
import unnamed.CardItem;
import unnamed.DashboardItems;
import unnamed.DrawableIds;
import unnamed.ResourceIds;
import unnamed.ResourceUtils;
import unnamed.SectionHeader;
import unnamed.SortedListUpdater;
import unnamed.StringResources2;
import androidx.fragment.app.Fragment;
import kotlin.jvm.internal.Intrinsics;

public final class DashboardFeatureSection extends DashboardSection {
    public DashboardFeatureSection(Fragment owner, FeatureFlag accountFeatureFlag) {
        // Passing null with mask 8 makes the base constructor create a new SortedListUpdater as
        // the card adapter.
        super(owner, ResourceIds.featuresSection, new SectionHeader(ResourceIds.featuresSection, ResourceUtils.getString(StringResources2.featuresSectionTitle), DrawableIds.featuresSectionIcon), null, 8, null);
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(accountFeatureFlag, "accountFeatureFlag");
        SortedListUpdater adapter = this.getCardAdapter();
        DashboardItems items = DashboardItems.INSTANCE;
        adapter.addItem(items.getFirstItem());
        // The optional card is added only when the account feature is disabled. It goes in after
        // the first card and before the second.
        if (!accountFeatureFlag.isEnabled()) {
            this.getCardAdapter().addItem(items.getOptionalItem());
        }

        this.getCardAdapter().addItem(items.getSecondItem());
        this.getCardAdapter().addItem(items.getThirdItem());
    }

    @Override
    public void onItemClick(CardItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        DashboardItems items = DashboardItems.INSTANCE;
        // Cards are matched by equality against the singleton's items. A card that matches none of
        // the four is ignored, so nothing happens on click.
        if (Intrinsics.areEqual(item, items.getFirstItem())) {
            // findNavController needs the owner fragment to sit inside a navigation host.
            NavHostFragment.findNavController(this.getOwner()).navigate(ResourceIds.firstItemDestination);
        } else if (Intrinsics.areEqual(item, items.getSecondItem())) {
            NavHostFragment.findNavController(this.getOwner()).navigate(ResourceIds.secondItemDestination);
        } else if (Intrinsics.areEqual(item, items.getThirdItem())) {
            NavHostFragment.findNavController(this.getOwner()).navigate(ResourceIds.thirdItemDestination);
        } else if (Intrinsics.areEqual(item, items.getOptionalItem())) {
            NavHostFragment.findNavController(this.getOwner()).navigate(ResourceIds.optionalItemDestination);
        }

    }
}
