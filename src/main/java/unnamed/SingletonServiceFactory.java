/*
 * Dagger factory for SingletonService, marked with singleton scope metadata. On each get it pulls
 * a config, a storage and a scheduler from three providers and passes them to the constructor in
 * that order.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata(value="javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SingletonServiceFactory
implements Factory<SingletonService> {
    /**
     * The providers are kept rather than their values, so each get resolves the dependencies
     * again.
     */
    public final Provider<ServiceConfig> firstProvider;
    public final Provider<ServiceStorage> secondProvider;
    public final Provider<ServiceScheduler> thirdProvider;

    public SingletonServiceFactory(Provider<ServiceConfig> provider, Provider<ServiceStorage> provider2, Provider<ServiceScheduler> provider3) {
        this.firstProvider = provider;
        this.secondProvider = provider2;
        this.thirdProvider = provider3;
    }

    public static SingletonServiceFactory create(Provider<ServiceConfig> provider, Provider<ServiceStorage> provider2, Provider<ServiceScheduler> provider3) {
        return new SingletonServiceFactory(provider, provider2, provider3);
    }

    public static SingletonService newInstance(ServiceConfig config, ServiceStorage storage, ServiceScheduler scheduler) {
        return new SingletonService(config, storage, scheduler);
    }

    @Override
    public SingletonService get() {
        // The factory keeps no instance: each get builds a new service and asks all three
        // providers again.
        return SingletonServiceFactory.newInstance(this.firstProvider.get(), this.secondProvider.get(), this.thirdProvider.get());
    }
}
