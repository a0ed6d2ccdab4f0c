package unnamed;

import java.util.List;

public final class YearlySubscriptionPlans extends FunctionBase implements Callback0 {
    public static final YearlySubscriptionPlans INSTANCE = new YearlySubscriptionPlans();

    public YearlySubscriptionPlans() {
        super(0);
    }

    @Override
    public final List invoke() {
        // Order matters: index 0 is the 19990 base plan, and index 1 is the campaign offer at 9990
        // followed by 19990.
        return ArrayBinarySearch2.asList(new ProductGroup.BasePlan[]{SubscriptionProducts.createBasePlanDefault$default(SubscriptionProducts.INSTANCE, 19990, null, 2, null), SubscriptionProducts.INSTANCE.createOfferPlan("campaign-offer", 19990, 9990)});
    }
}
