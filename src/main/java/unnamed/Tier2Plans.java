/*
 * Supplies Tier 2's single yearly base plan at 69990, labelled "€69.99", with the period filled in
 * by the mask-2 default.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class Tier2Plans extends Lambda implements Function0 {
    public static final Tier2Plans INSTANCE = new Tier2Plans();

    public Tier2Plans() {
        super(0);
    }

    @Override
    public final List invoke() {
        return CollectionsKt.listOf(SubscriptionProducts.createBasePlanDefault$default(SubscriptionProducts.INSTANCE, 69990, null, 2, null));
    }
}
