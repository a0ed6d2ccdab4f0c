/*
 * Static factory methods for feature-bound configuration. createFirst, createSecond and
 * createThird have identical bodies: each wraps the given ProtectionState in a new
 * ProtectionStateFeature and binds it to the lazy features config through FeatureKt.withFeature.
 * createWrapper passes the Lazy into FeaturesConfigWrapper without calling it.
 */
package unnamed;

import dagger.Lazy;

public abstract class EventSourceFactory {
    public static FeatureActivationConfig createFirst(ProtectionState protectionState, Lazy featuresConfig) {
        return FeatureKt.withFeature(featuresConfig, new ProtectionStateFeature(protectionState));
    }

    public static FeatureActivationConfig createSecond(ProtectionState protectionState, Lazy featuresConfig) {
        return FeatureKt.withFeature(featuresConfig, new ProtectionStateFeature(protectionState));
    }

    public static FeatureActivationConfig createThird(ProtectionState protectionState, Lazy featuresConfig) {
        return FeatureKt.withFeature(featuresConfig, new ProtectionStateFeature(protectionState));
    }

    public static FeaturesConfigWrapper createWrapper(Lazy featuresConfig) {
        return new FeaturesConfigWrapper(featuresConfig);
    }
}
