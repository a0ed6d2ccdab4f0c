/*
 * Resolves a feature activation config from a non-null Lazy feature by delegating to
 * FeatureKt.withDefaultFeature.
 */
package unnamed;

import dagger.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class FeatureConfigProvider {
    public final FeatureActivationConfig getFeatureConfig(Lazy feature) {
        Intrinsics.checkNotNullParameter(feature, "feature");
        return FeatureKt.withDefaultFeature(feature);
    }
}
