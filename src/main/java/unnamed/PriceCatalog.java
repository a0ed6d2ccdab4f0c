package unnamed;

import java.util.EnumMap;
import java.util.Map;

/**
 * The product codes that a tier's purchases carry: the original product code (a licence's grace
 * period field) and the deal code (its delay field). A tier with no code given matches any licence.
 * It also tells the features the product offers, each as its default unless the configuration
 * names another value.
 */
public class PriceCatalog {
    public final Map<Tier, Long> gracePeriods = new EnumMap<>(Tier.class);
    public final Map<Tier, Long> delays = new EnumMap<>(Tier.class);
    public final Map<ProductFeatures, Object> features = new EnumMap<>(ProductFeatures.class);
    public static final ProductFeatures SIGNATURE_CHECK_ENABLED = ProductFeatures.SIGNATURE_CHECK_ENABLED;

    /** Whether the product offers a trial. */
    public static final ProductFeatures FEATURE_FLAG = ProductFeatures.TRIAL_ALLOWED;
    /** Whether the product offers a free tier. */
    public static final ProductFeatures CONFIG_FLAG = ProductFeatures.FREE_TIER;

    public Object get(ProductFeatures feature) {
        return features.getOrDefault(feature, feature.defaultValue);
    }

    public Object getValue(ProductFeatures feature) {
        return get(feature);
    }

    /** The product code of {@code tier}'s plan. */
    public long getTierValue(Tier tier) {
        return PlanRegistry.getInstance().getPlanId(tier == Tier.PREMIUM ? PlanType.PREMIUM
                : tier == Tier.FREE ? PlanType.FREE : PlanType.UNKNOWN);
    }

    public long gracePeriodFor(Tier tier) {
        Long value = gracePeriods.get(tier);
        return value == null ? 0L : value;
    }

    public long delayFor(Tier tier) {
        Long value = delays.get(tier);
        return value == null ? 0L : value;
    }
}
