/*
 * Dagger factory that asks FeatureActivationModule.provideConfig for a FeatureActivationConfig on
 * every get call. The flow comes straight from requestProvider. sessionProvider is wrapped in
 * DoubleCheck.lazy, so it is resolved only if the module calls get on the Lazy, and then at most
 * once per wrapper.
 */
package unnamed;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class OnChargerScanFeatureConfigFactory implements Factory<FeatureActivationConfig> {
    public final FeatureActivationModule module;
    public final Provider requestProvider;
    public final Provider sessionProvider;

    public OnChargerScanFeatureConfigFactory(FeatureActivationModule module, Provider provider, Provider provider2) {
        this.module = module;
        this.requestProvider = provider;
        this.sessionProvider = provider2;
    }

    public static OnChargerScanFeatureConfigFactory create(FeatureActivationModule module, Provider provider, Provider provider2) {
        return new OnChargerScanFeatureConfigFactory(module, provider, provider2);
    }

    public static FeatureActivationConfig provide(FeatureActivationModule module, OnChargerScanFlow onChargerScanFlow, Lazy featuresConfig) {
        // checkNotNullFromProvides throws a NullPointerException when provideConfig returns null,
        // so null never reaches the caller.
        return (FeatureActivationConfig) Preconditions.checkNotNullFromProvides(module.provideConfig(onChargerScanFlow, featuresConfig));
    }

    @Override
    public FeatureActivationConfig get() {
        return provide(this.module, (OnChargerScanFlow) this.requestProvider.get(), DoubleCheck.lazy(this.sessionProvider));
    }
}
