package unnamed;

/** The prices' service: the settings and the price catalog that it reads them from. */
public final class PricingService {
    public final Settings2 settings;
    public final PriceCatalog catalog;

    public PricingService(Settings2 settings, PriceCatalog catalog) {
        this.settings = settings;
        this.catalog = catalog;
    }
}
