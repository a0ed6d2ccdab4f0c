/*
 * Dagger factory that asks ServiceModule.provide for a FeatureActivationConfig, given a
 * PurchaseUpdates request and a dependency. Each get builds a fresh DoubleCheck.lazy around the
 * dependency provider, which memoizes the first value it produces. The dependency is therefore
 * created only if provide calls get on it, and at most once per factory call. A null result from
 * the module is rejected.
 */
package unnamed;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ServiceProviderFactory implements Factory<FeatureActivationConfig> {
    public final ServiceModule module;
    public final Provider requestProvider;
    public final Provider dependencyProvider;

    public ServiceProviderFactory(ServiceModule module, Provider requestProvider, Provider dependencyProvider) {
        this.module = module;
        this.requestProvider = requestProvider;
        this.dependencyProvider = dependencyProvider;
    }

    public static ServiceProviderFactory create(ServiceModule module, Provider requestProvider, Provider dependencyProvider) {
        return new ServiceProviderFactory(module, requestProvider, dependencyProvider);
    }

    public static FeatureActivationConfig provideService(ServiceModule module, PurchaseUpdates request, Lazy dependency) {
        // Preconditions.checkNotNull throws NullPointerException if the module returns null.
        return (FeatureActivationConfig)Preconditions.checkNotNull(module.provide(request, dependency));
    }

    @Override
    public FeatureActivationConfig get() {
        // The request is resolved here, while the dependency is passed through
        // DoubleCheck.lazy.
        return provideService(this.module, (PurchaseUpdates)this.requestProvider.get(), DoubleCheck.lazy(this.dependencyProvider));
    }
}
