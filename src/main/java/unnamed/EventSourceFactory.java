package unnamed;

public abstract class EventSourceFactory {
    /**
     * All three methods build the same thing: a new activation config wrapping the given
     * protection state. Each call creates a new feature object.
     */
    public static FeatureActivationConfig createFirst(ProtectionState protectionState, FeaturesConfig featuresConfig) {
        return FeatureActivationConfigs.create(featuresConfig, new ProtectionStateFeature(protectionState));
    }

    public static FeatureActivationConfig createSecond(ProtectionState protectionState, FeaturesConfig featuresConfig) {
        return FeatureActivationConfigs.create(featuresConfig, new ProtectionStateFeature(protectionState));
    }

    public static FeatureActivationConfig createThird(ProtectionState protectionState, FeaturesConfig featuresConfig) {
        return FeatureActivationConfigs.create(featuresConfig, new ProtectionStateFeature(protectionState));
    }

    public static FeaturesConfigWrapper createWrapper(FeaturesConfig featuresConfig) {
        return new FeaturesConfigWrapper(featuresConfig);
    }
}
