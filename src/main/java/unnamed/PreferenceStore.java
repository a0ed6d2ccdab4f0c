package unnamed;

/**
 * The licensing configuration of the product: the product code of each tier, whether a free tier
 * is offered, and whether a purchase's entitlement is checked against the price catalog.
 */
public class PreferenceStore {
    public final long premiumCode;
    public final long freeCode;
    public final boolean freeTierEnabled;
    public final boolean entitlementCheckEnabled;

    public PreferenceStore(long premiumCode, long freeCode, boolean freeTierEnabled, boolean entitlementCheckEnabled) {
        this.premiumCode = premiumCode;
        this.freeCode = freeCode;
        this.freeTierEnabled = freeTierEnabled;
        this.entitlementCheckEnabled = entitlementCheckEnabled;
    }

    /** The product code of {@code tier}; 0 for UNDEFINED. */
    public long getTimestampFor(Tier tier) {
        switch (tier) {
            case PREMIUM:
                return premiumCode;
            case FREE:
                return freeCode;
            default:
                return 0L;
        }
    }

    public boolean isFreeTierEnabled() {
        return freeTierEnabled;
    }

    /** Whether {@code code} is the product code of one of the tiers. */
    public boolean isListed(long code) {
        return code != 0L && (code == premiumCode || code == freeCode);
    }

    public boolean isEntitlementCheckEnabled() {
        return entitlementCheckEnabled;
    }

    /** Builds the configuration from the premium and free product codes and the free-tier flag. */
    public static final class Builder {
        public final long premiumCode;
        public final long freeCode;
        public final boolean freeTierEnabled;
        public boolean entitlementCheckEnabled;

        public Builder(long premiumCode, long freeCode, boolean freeTierEnabled) {
            this.premiumCode = premiumCode;
            this.freeCode = freeCode;
            this.freeTierEnabled = freeTierEnabled;
        }

        public PreferenceStore build() {
            return new PreferenceStore(premiumCode, freeCode, freeTierEnabled, entitlementCheckEnabled);
        }
    }
}
