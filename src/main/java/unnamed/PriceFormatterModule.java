package unnamed;

/** Provides the price formatter (PriceFormatterFactory). */
public final class PriceFormatterModule {
    public PriceFormatter providePriceFormatter(PriceCatalog priceCatalog, AppInfo appInfo, Localizations localizations) {
        return new PriceFormatter(priceCatalog, appInfo, localizations);
    }
}
