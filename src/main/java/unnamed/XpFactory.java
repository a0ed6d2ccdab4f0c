/*
 * javax.inject Factory for XpRecord. get() fetches the CPU architecture, price catalog, app info
 * and preferences from their providers in that order, casts each one, and passes them to the
 * XpRecord constructor. No caching happens here: every get() calls all four providers and builds a
 * new record.
 */
package unnamed;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class XpFactory implements Factory<XpRecord> {
    /**
     * The fields are declared in a different order from the constructor parameters; the
     * constructor and create() take cpuArchitecture, priceCatalog, appInfo, preferences.
     */
    public final Provider appInfoProvider;

    public final Provider cpuArchitectureProvider;

    public final Provider preferencesProvider;

    public final Provider priceCatalogProvider;

    /**
     * The providers are raw, so passing them in the wrong order compiles but throws
     * ClassCastException at get().
     */
    public XpFactory(Provider cpuArchitectureProvider,
            Provider priceCatalogProvider,
            Provider appInfoProvider, Provider preferencesProvider) {
        this.cpuArchitectureProvider = cpuArchitectureProvider;
        this.priceCatalogProvider = priceCatalogProvider;
        this.appInfoProvider = appInfoProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public XpRecord get() {
        return newInstance(
                (DeviceInfo.CpuArchitecture) cpuArchitectureProvider.get(),
                (PriceCatalog) priceCatalogProvider.get(),
                (AppInfo) appInfoProvider.get(),
                (Preferences) preferencesProvider.get());
    }

    public static XpFactory create(Provider cpuArchitectureProvider,
            Provider priceCatalogProvider,
            Provider appInfoProvider, Provider preferencesProvider) {
        return new XpFactory(cpuArchitectureProvider,
                priceCatalogProvider, appInfoProvider, preferencesProvider);
    }

    /**
     * Static, so a record can be built directly from resolved values without going through the
     * providers.
     */
    public static XpRecord newInstance(DeviceInfo.CpuArchitecture cpuArchitecture,
            PriceCatalog priceCatalog, AppInfo appInfo,
            Preferences preferences) {
        return new XpRecord(cpuArchitecture, priceCatalog, appInfo,
                preferences);
    }
}
