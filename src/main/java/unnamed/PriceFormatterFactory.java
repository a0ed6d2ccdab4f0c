/*
 * Dagger factory that builds a PriceFormatter. It fetches a PriceCatalog, AppInfo and
 * Localizations from its providers and hands them to the module's providePriceFormatter. Nothing
 * is cached here: every get calls the providers and the module again.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PriceFormatterFactory implements Factory<PriceFormatter> {
    public final PriceFormatterModule module;
    public final Provider priceCatalogProvider;
    public final Provider appInfoProvider;
    public final Provider localizationsProvider;

    public PriceFormatterFactory(PriceFormatterModule module, Provider priceCatalogProvider,
            Provider appInfoProvider, Provider localizationsProvider) {
        this.module = module;
        this.priceCatalogProvider = priceCatalogProvider;
        this.appInfoProvider = appInfoProvider;
        this.localizationsProvider = localizationsProvider;
    }

    @Override
    public PriceFormatter get() {
        // The providers are raw, so a provider yielding another type fails here with
        // ClassCastException.
        return providePriceFormatter(module, (PriceCatalog) priceCatalogProvider.get(), (AppInfo) appInfoProvider.get(), (Localizations) localizationsProvider.get());
    }

    public static PriceFormatterFactory create(PriceFormatterModule module,
            Provider priceCatalogProvider, Provider appInfoProvider,
            Provider localizationsProvider) {
        return new PriceFormatterFactory(module, priceCatalogProvider, appInfoProvider, localizationsProvider);
    }

    public static PriceFormatter providePriceFormatter(PriceFormatterModule instance, PriceCatalog priceCatalog, AppInfo appInfo,
            Localizations localizations) {
        // checkNotNullFromProvides throws if the module method returns null, so callers never
        // receive a null formatter.
        return (PriceFormatter) Preconditions.checkNotNullFromProvides(instance.providePriceFormatter(priceCatalog, appInfo, localizations));
    }
}
