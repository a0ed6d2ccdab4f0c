/*
 * Dagger factory that asks FeatureComponentFactory for a FeatureActivationConfig. It hands the
 * module a lazy view of configProvider rather than a resolved config value.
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
public final class ServiceFactory6 implements Factory<FeatureActivationConfig> {
    public final FeatureComponentFactory module;
    public final Provider configProvider;

    public ServiceFactory6(FeatureComponentFactory module, Provider configProvider) {
        this.module = module;
        this.configProvider = configProvider;
    }

    public static ServiceFactory6 create(FeatureComponentFactory module, Provider configProvider) {
        return new ServiceFactory6(module, configProvider);
    }

    public static FeatureActivationConfig provideService(FeatureComponentFactory module, Lazy config) {
        // checkNotNullFromProvides throws if the module returns null.
        return (FeatureActivationConfig) Preconditions.checkNotNullFromProvides(module.createFeatureProvider(config));
    }

    @Override
    public FeatureActivationConfig get() {
        // DoubleCheck.lazy resolves the config at most once, on the first access of that Lazy.
        // Each get builds a new Lazy, so separate calls do not share the resolved value.
        return provideService(this.module, DoubleCheck.lazy(this.configProvider));
    }
}
