package unnamed;

public final class FeatureConfigProvider {
    /**
     * The feature must not be null; the returned config has the default feature values applied.
     */
    public final FeatureActivationConfig getFeatureConfig(FeaturesConfig feature) {
        Intrinsics.checkNotNullParameter(feature, "feature");
        return FeatureKt.withDefaultFeature(feature);
    }
}
