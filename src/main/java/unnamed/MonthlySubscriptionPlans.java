/*
 * Supplies the one base plan for the monthly product: 1990 with a one-month DatePeriod, which
 * createPrice labels "€1.99". It runs during SubscriptionProducts static setup through createPlan.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.datetime.DatePeriod;

public final class MonthlySubscriptionPlans extends Lambda implements Function0 {
    public static final MonthlySubscriptionPlans INSTANCE = new MonthlySubscriptionPlans();

    public MonthlySubscriptionPlans() {
        super(0);
    }

    @Override
    public final List invoke() {
        return CollectionsKt.listOf(SubscriptionProducts.INSTANCE.createBasePlan(1990, new DatePeriod(0, 1, 0)));
    }
}
