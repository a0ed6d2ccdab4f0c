package unnamed;

/** Where the price settings come from (PriceSettingsManager). */
public interface SettingsSource {
}
