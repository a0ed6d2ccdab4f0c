/*
 * Supplies the yearly product's two base plans: a plain plan at 19990, and a campaign offer at
 * 9990 that then continues at 19990. SubscriptionProducts reads index 0 and 1, so both order and
 * count matter.
 */
package unnamed;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class YearlySubscriptionPlans extends Lambda implements Function0 {
    public static final YearlySubscriptionPlans INSTANCE = new YearlySubscriptionPlans();

    public YearlySubscriptionPlans() {
        super(0);
    }

    @Override
    public final List invoke() {
        return ArraysKt.asList(new ProductGroup.BasePlan[]{SubscriptionProducts.createBasePlanDefault$default(SubscriptionProducts.INSTANCE, 19990, null, 2, null), SubscriptionProducts.INSTANCE.createOfferPlan("campaign-offer", 19990, 9990)});
    }
}
