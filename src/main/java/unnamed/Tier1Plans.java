/*
 * Supplies Tier 1's base plans in the order SubscriptionProducts expects: first a yearly plan at
 * 49990 through the default-period bridge, then a campaign offer at 34990 for the first year.
 * tier1CampaignPlan reads index 0.
 */
package unnamed;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class Tier1Plans extends Lambda implements Function0 {
    public static final Tier1Plans INSTANCE = new Tier1Plans();

    public Tier1Plans() {
        super(0);
    }

    @Override
    public final List invoke() {
        return ArraysKt.asList(new ProductGroup.BasePlan[]{SubscriptionProducts.createBasePlanDefault$default(SubscriptionProducts.INSTANCE, 49990, null, 2, null), SubscriptionProducts.INSTANCE.createOfferPlan("campaign-offer", 49990, 34990)});
    }
}
