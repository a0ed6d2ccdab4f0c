package unnamed;

public final class FeatureComponentFactory
{
	
	/**
	 * Wraps the given config via withDefaultFeature.
	 */
	public final FeatureActivationConfig createFeatureProvider(FeaturesConfig featuresConfig)
	{
		Intrinsics.f(featuresConfig, "feature");
		return FeatureKt.withDefaultFeature(featuresConfig);
	}
}
