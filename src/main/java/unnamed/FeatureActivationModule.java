package unnamed;

import dagger.Lazy;

/** The on-charger scan's feature: the scan, started while the scan's state flow says it may run. */
public final class FeatureActivationModule {
    public FeatureActivationConfig provideConfig(OnChargerScanFlow onChargerScanFlow, Lazy featuresConfig) {
        return FeatureKt.withFeature(featuresConfig, onChargerScanFlow);
    }
}
