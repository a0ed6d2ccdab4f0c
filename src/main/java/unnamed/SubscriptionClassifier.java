/*
 * Classifies a License into a Tier and answers validity questions by comparing its fields with
 * values from the PreferenceStore held as productCatalog, the Clock and the PriceCatalog. getTier
 * is the core: isPremium, isFreeTier and isPremiumActive derive from it, while isPurchaseValid
 * chains emptiness, ownership, entitlement and non-blank label and value checks.
 */
package unnamed;

public class SubscriptionClassifier implements BrowserConfigurationsProvider {
    public final PreferenceStore productCatalog;
    public final Clock clock;
    public final PriceCatalog priceCatalog;

    public SubscriptionClassifier(PreferenceStore preferenceStore, Clock clock, PriceCatalog priceCatalog) {
        this.productCatalog = preferenceStore;
        this.clock = clock;
        this.priceCatalog = priceCatalog;
    }

    public static boolean isActiveOrExtended(License license) {
        return license.getState() == License.LicenseState.ACTIVE || license.getState() == License.LicenseState.EXTENDED_PERIOD;
    }

    public boolean isPremiumActive(License license) {
        return isPremium(license) && license.isRequired();
    }

    public boolean isPurchaseValid(License license) {
        // The checks short-circuit left to right, so an empty license never reaches the catalog
        // lookups.
        return license.isNotEmpty() && isOwned(license) && hasValidEntitlement(license) && !StringUtils.isBlank(license.getLabel()) && !StringUtils.isBlank(license.getValue());
    }

    // True when the remaining time is positive and at most 15 days.
    public boolean isWithinGracePeriod(License license) {
        long count = license.getCount() - clock.now();
        // The bound is 15 × 86,400,000 = 1,296,000,000 ms. Example: a remainder of 1296000000
        // passes, 1296000001 fails, and 0 or a past count fails.
        return count > 0 && count <= 1296000000;
    }

    public boolean isPremiumEntitled(License license) {
        // A zero grace period or delay on the license counts as a match; any non-zero value must
        // equal the catalog's premium value.
        return isPremiumProduct(license) && (license.getGracePeriod() == 0 || priceCatalog.gracePeriodFor(Tier.PREMIUM) == license.getGracePeriod()) && (license.getDelay() == 0 || priceCatalog.delayFor(Tier.PREMIUM) == license.getDelay());
    }

    public Tier getTier(License license) {
        Tier tier = Tier.UNDEFINED;
        // An updated license is PREMIUM before any timestamp is compared.
        if (license.isUpdated()) {
            return Tier.PREMIUM;
        }
        long timestamp = license.getTimestamp();
        Tier tier2 = Tier.PREMIUM;
        if (timestamp == productCatalog.getTimestampFor(tier2)) {
            // With the premium timestamp: FREE if the free tier is on and the delay is listed;
            // else, if lapsed, FREE when the free tier is on, UNDEFINED when off; else PREMIUM.
            // Example: free tier off and lapsed gives UNDEFINED.
            return (productCatalog.isFreeTierEnabled() && productCatalog.isListed(license.getDelay())) ? Tier.FREE : isLapsed(license) ? productCatalog.isFreeTierEnabled() ? Tier.FREE : tier : tier2;
        }
        // The free-tier timestamp is checked only when the free tier is enabled; every other
        // license stays UNDEFINED.
        if (productCatalog.isFreeTierEnabled()) {
            long timestamp2 = license.getTimestamp();
            Tier tier3 = Tier.FREE;
            if (timestamp2 == productCatalog.getTimestampFor(tier3)) {
                return tier3;
            }
        }
        return tier;
    }

    public boolean isPremium(License license) {
        return getTier(license) == Tier.PREMIUM;
    }

    public boolean isFreeProduct(License license) {
        return license.getTimestamp() == productCatalog.getTimestampFor(Tier.FREE);
    }

    public boolean isPremiumProduct(License license) {
        return license.getTimestamp() == productCatalog.getTimestampFor(Tier.PREMIUM) || license.isUpdated();
    }

    public boolean isLapsed(License license) {
        // An empty license is never lapsed; otherwise a trial, an inactive state or a count before
        // now each make it lapsed.
        return license.isNotEmpty() && (license.isTrial() || !isActiveOrExtended(license) || license.getCount() < clock.now());
    }

    public final boolean hasValidEntitlement(License license) {
        // When the entitlement check is disabled, every license passes.
        return !productCatalog.isEntitlementCheckEnabled() || isPremiumEntitled(license);
    }

    public boolean hasEntitlementFor(long timestamp) {
        return productCatalog.isListed(timestamp);
    }

    public boolean isOwned(License license) {
        // Example: a timestamp equal to the free-tier timestamp is owned; timestamp 0 is never
        // owned, even for an updated license.
        return (license.getTimestamp() == 0 || (!isPremiumProduct(license) && !isFreeProduct(license) && !license.isUpdated())) ? false : true;
    }

    public boolean isFreeTier(License license) {
        return getTier(license) == Tier.FREE;
    }
}
