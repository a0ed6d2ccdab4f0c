/*
 * Builds a new CombinedService on every get call from the source, store and settings objects its
 * three providers return, passed to the constructor in that order. create wraps the providers in a
 * factory, and newInstance constructs a service directly from ready values.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CombinedServiceFactory implements Factory<CombinedService> {
    public final Provider sourceProvider;
    public final Provider storeProvider;
    public final Provider settingsProvider;

    public CombinedServiceFactory(Provider sourceProvider, Provider storeProvider, Provider settingsProvider) {
        this.sourceProvider = sourceProvider;
        this.storeProvider = storeProvider;
        this.settingsProvider = settingsProvider;
    }

    public static CombinedServiceFactory create(Provider sourceProvider, Provider storeProvider, Provider settingsProvider) {
        return new CombinedServiceFactory(sourceProvider, storeProvider, settingsProvider);
    }

    public static CombinedService newInstance(ServiceSource source, ServiceStore store, ServiceSettings settings) {
        return new CombinedService(source, store, settings);
    }

    @Override
    public CombinedService get() {
        // The providers are queried on each call, so whether those dependencies are shared is
        // decided by the providers, not here.
        return newInstance((ServiceSource) this.sourceProvider.get(), (ServiceStore) this.storeProvider.get(), (ServiceSettings) this.settingsProvider.get());
    }
}
