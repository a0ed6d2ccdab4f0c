package unnamed;

/** The price settings: the settings, where they come from, and the price catalog. */
public final class PriceSettingsManager {
    public final Settings2 settings;
    public final SettingsSource settingsSource;
    public final PriceCatalog priceCatalog;

    public PriceSettingsManager(Settings2 settings, SettingsSource settingsSource, PriceCatalog priceCatalog) {
        this.settings = settings;
        this.settingsSource = settingsSource;
        this.priceCatalog = priceCatalog;
    }
}
