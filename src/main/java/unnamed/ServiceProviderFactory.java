package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Generated factory with no scope. Each get calls the module again with a freshly fetched request.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ServiceProviderFactory implements Factory<FeatureActivationConfig> {
    public final ServiceModule module;
    public final ContextProvider requestProvider;
    public final ContextProvider dependencyProvider;

    public ServiceProviderFactory(ServiceModule module, ContextProvider requestProvider, ContextProvider dependencyProvider) {
        this.module = module;
        this.requestProvider = requestProvider;
        this.dependencyProvider = dependencyProvider;
    }

    public static ServiceProviderFactory create(ServiceModule module, ContextProvider requestProvider, ContextProvider dependencyProvider) {
        return new ServiceProviderFactory(module, requestProvider, dependencyProvider);
    }

    public static FeatureActivationConfig provideService(ServiceModule module, ServiceRequest request, FeaturesConfig dependency) {
        // A null result from module.provide is rejected by checkNotNull.
        return (FeatureActivationConfig)Preconditions2.checkNotNull(module.provide(request, dependency));
    }

    @Override
    public FeatureActivationConfig get() {
        // The request is resolved here, while the dependency is passed through
        // asDoubleCheckFromProvider.
        return provideService(this.module, (ServiceRequest)this.requestProvider.get(), DoubleCheckProvider.asDoubleCheckFromProvider(this.dependencyProvider));
    }
}
