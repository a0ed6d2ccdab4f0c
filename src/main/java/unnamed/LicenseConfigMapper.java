/*
 * Reads license settings from a PriceCatalog. It yields a boolean feature flag, plus a
 * PreferenceStore built from the premium and free tier values and a second boolean config flag.
 */
package unnamed;

public class LicenseConfigMapper {
    public boolean readFeatureFlag(PriceCatalog priceCatalog) {
        // The stored value is cast and then unboxed, so a missing or non-Boolean entry throws.
        return ((Boolean) priceCatalog.getValue(PriceCatalog.FEATURE_FLAG)).booleanValue();
    }

    public PreferenceStore buildLicenseConfig(PriceCatalog priceCatalog) {
        return new PreferenceStore.Builder(priceCatalog.getTierValue(Tier.PREMIUM), priceCatalog.getTierValue(Tier.FREE), ((Boolean) priceCatalog.getValue(PriceCatalog.CONFIG_FLAG)).booleanValue()).build();
    }
}
