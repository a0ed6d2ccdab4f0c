package com.quanorix.tv.next.feature.dashboard.presentation;

import unnamed.AbstractItemHolder;
import unnamed.AccountFeatureFlag;
import unnamed.CardItem;
import unnamed.DashboardItems;
import unnamed.DrawableIds;
import unnamed.ResourceIds;
import unnamed.ResourceUtils;
import unnamed.RuntimeChecks;
import unnamed.SectionHeader;
import unnamed.SortedListUpdater;
import unnamed.StringResources2;

public final class DashboardFeatureSection extends DashboardSection {
    public DashboardFeatureSection(AbstractItemHolder owner, AccountFeatureFlag accountFeatureFlag) {
        RuntimeChecks.checkParameter(owner, "owner");
        RuntimeChecks.checkParameter(accountFeatureFlag, "accountFeatureFlag");
        String title = ResourceUtils.getString(StringResources2.featuresSectionTitle);
        RuntimeChecks.checkNotNullExpressionValue(title, "getString(...)");
        // The null adapter is never used: mask bit 8 makes the base constructor create a new
        // SortedListUpdater.
        super(owner, ResourceIds.featuresSection, new SectionHeader(ResourceIds.featuresSection, title, DrawableIds.featuresSectionIcon), null, 8, null);
        SortedListUpdater adapter = this.getCardAdapter();
        DashboardItems items = DashboardItems.INSTANCE;
        // Items are added first, then optional, then second and third.
        adapter.addItem(items.getFirstItem());
        // The optional item is only present while the account feature flag is disabled.
        if (!accountFeatureFlag.isEnabled()) {
            this.getCardAdapter().addItem(items.getOptionalItem());
        }

        this.getCardAdapter().addItem(items.getSecondItem());
        this.getCardAdapter().addItem(items.getThirdItem());
    }

    @Override
    public void onItemClick(CardItem item) {
        RuntimeChecks.checkParameter(item, "item");
        DashboardItems items = DashboardItems.INSTANCE;
        // Items match by equality against the DashboardItems values; an item matching none of them
        // navigates nowhere.
        if (RuntimeChecks.areEqual(item, items.getFirstItem())) {
            androidx.navigation.fragment.a_2.a(this.getOwner()).S(ResourceIds.firstItemDestination);
        } else if (RuntimeChecks.areEqual(item, items.getSecondItem())) {
            androidx.navigation.fragment.a_2.a(this.getOwner()).S(ResourceIds.secondItemDestination);
        } else if (RuntimeChecks.areEqual(item, items.getThirdItem())) {
            androidx.navigation.fragment.a_2.a(this.getOwner()).S(ResourceIds.thirdItemDestination);
        } else if (RuntimeChecks.areEqual(item, items.getOptionalItem())) {
            androidx.navigation.fragment.a_2.a(this.getOwner()).S(ResourceIds.optionalItemDestination);
        }

    }
}
