/*
 * Dagger factory for PriceSettingsManager. get pulls the settings, the settings source and the
 * price catalog from their providers in that order and passes them to newInstance, which
 * constructs a new manager on each call.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class PriceSettingsManagerFactory implements Factory<PriceSettingsManager> {
    /**
     * The numbered fields match the constructor arguments by position: first holds settings,
     * second the settings source and third the price catalog, whatever order they are declared in.
     */
    public final Provider firstProvider;
    public final Provider thirdProvider;
    public final Provider secondProvider;

    public PriceSettingsManagerFactory(Provider settingsProvider, Provider settingsSourceProvider, Provider priceCatalogProvider) {
        this.firstProvider = settingsProvider;
        this.secondProvider = settingsSourceProvider;
        this.thirdProvider = priceCatalogProvider;
    }

    public static PriceSettingsManagerFactory create(Provider settingsProvider, Provider settingsSourceProvider, Provider priceCatalogProvider) {
        return new PriceSettingsManagerFactory(settingsProvider, settingsSourceProvider, priceCatalogProvider);
    }

    public static PriceSettingsManager newInstance(Settings2 settings, SettingsSource settingsSource, PriceCatalog priceCatalog) {
        return new PriceSettingsManager(settings, settingsSource, priceCatalog);
    }

    @Override
    public PriceSettingsManager get() {
        return newInstance((Settings2) this.firstProvider.get(), (SettingsSource) this.secondProvider.get(), (PriceCatalog) this.thirdProvider.get());
    }
}
