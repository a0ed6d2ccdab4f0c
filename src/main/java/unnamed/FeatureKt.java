package unnamed;

public abstract class FeatureKt {
    public static final FeatureActivationConfig withFeature(FeaturesConfig featuresConfig, PurchaseUpdates feature) {
        Intrinsics.f(featuresConfig, "<this>");
        Intrinsics.f(feature, "feature");
        return new FeatureActivationConfig(feature, featuresConfig);
    }

    public static final FeatureActivationConfig withDefaultFeature(FeaturesConfig featuresConfig) {
        Intrinsics.f(featuresConfig, "<this>");
        return new FeatureActivationConfig(new ActiveStateSource(), featuresConfig);
    }
}
