/*
 * Builds FeatureActivationConfig objects over a lazily loaded features config: withFeature pairs
 * it with a given feature, and withDefaultFeature pairs it with a fresh ActiveStateSource. Null
 * arguments are rejected.
 */
package unnamed;

import dagger.Lazy;

import kotlin.jvm.internal.Intrinsics;

public abstract class FeatureKt {
    public static final FeatureActivationConfig withFeature(Lazy featuresConfig, PurchaseUpdates feature) {
        Intrinsics.checkNotNullParameter(featuresConfig, "<this>");
        Intrinsics.checkNotNullParameter(feature, "feature");
        return new FeatureActivationConfig(feature, featuresConfig);
    }

    public static final FeatureActivationConfig withDefaultFeature(Lazy featuresConfig) {
        Intrinsics.checkNotNullParameter(featuresConfig, "<this>");
        return new FeatureActivationConfig(new ActiveStateSource(), featuresConfig);
    }
}
