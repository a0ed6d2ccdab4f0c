package unnamed;

import java.util.List;

public final class MonthlySubscriptionPlans extends FunctionBase implements Callback0 {
    public static final MonthlySubscriptionPlans INSTANCE = new MonthlySubscriptionPlans();

    public MonthlySubscriptionPlans() {
        super(0);
    }

    @Override
    public final List invoke() {
        // Single base plan at 1990, shown as €1.99, with its own BillingPeriod instead of the
        // default.
        return CollectionUtils.listOf(SubscriptionProducts.INSTANCE.createBasePlan(1990, new BillingPeriod(0, 1, 0, 5, null)));
    }
}
