package unnamed;

/** Formats the prices of the catalog's products for the app and its language. */
public final class PriceFormatter {
    public final PriceCatalog priceCatalog;
    public final AppInfo appInfo;
    public final Localizations localizations;

    public PriceFormatter(PriceCatalog priceCatalog, AppInfo appInfo, Localizations localizations) {
        this.priceCatalog = priceCatalog;
        this.appInfo = appInfo;
        this.localizations = localizations;
    }
}
