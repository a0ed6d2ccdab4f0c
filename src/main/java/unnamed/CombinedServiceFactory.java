package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CombinedServiceFactory implements vy2<CombinedService> {
    public final ob7 sourceProvider;
    public final ob7 storeProvider;
    public final ob7 settingsProvider;

    public CombinedServiceFactory(ob7 sourceProvider, ob7 storeProvider, ob7 settingsProvider) {
        this.sourceProvider = sourceProvider;
        this.storeProvider = storeProvider;
        this.settingsProvider = settingsProvider;
    }

    public static CombinedServiceFactory create(ob7 sourceProvider, ob7 storeProvider, ob7 settingsProvider) {
        return new CombinedServiceFactory(sourceProvider, storeProvider, settingsProvider);
    }

    public static CombinedService newInstance(ServiceSource source, ServiceStore store, ServiceSettings settings) {
        return new CombinedService(source, store, settings);
    }

    @Override
    public CombinedService get() {
        return newInstance((ServiceSource) this.sourceProvider.get(), (ServiceStore) this.storeProvider.get(), (ServiceSettings) this.settingsProvider.get());
    }
}
