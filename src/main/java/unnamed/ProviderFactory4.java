/*
 * Dagger factory that creates a ServiceComponent from the ServiceDependency its provider supplies.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProviderFactory4 implements Factory<ServiceComponent> {
    public final Provider provider;

    public ProviderFactory4(Provider provider) {
        this.provider = provider;
    }

    public static ProviderFactory4 create(Provider provider) {
        return new ProviderFactory4(provider);
    }

    public static ServiceComponent newInstance(ServiceDependency serviceDependency) {
        return new ServiceComponent(serviceDependency);
    }

    /**
     * Asks the provider and builds a new ServiceComponent on every call; nothing is cached here.
     */
    @Override
    public ServiceComponent get() {
        return newInstance((ServiceDependency) this.provider.get());
    }
}
