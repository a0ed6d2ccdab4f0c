/*
 * Rejects a null lazy feature config through the Kotlin parameter check, then returns
 * FeatureKt.withDefaultFeature applied to it.
 */
package unnamed;

import dagger.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class FeatureComponentFactory
{
	
	public final FeatureActivationConfig createFeatureProvider(Lazy featuresConfig)
	{
		Intrinsics.checkNotNullParameter(featuresConfig, "feature");
		return FeatureKt.withDefaultFeature(featuresConfig);
	}
}
