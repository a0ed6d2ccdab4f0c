package unnamed;

/**
 * The features a product build may offer, each with whether this product offers it while its
 * configuration names no other value.
 */
public enum ProductFeatures {
    /** The protection of browsers and other apps against phishing pages (anti-phishing). */
    APP_PROTECTIONS(true),
    /** A trial licence for a new user: not offered while the configuration names none. */
    TRIAL_ALLOWED(false),
    /** The free tier: off while the configuration names none. */
    FREE_TIER(false),
    /** Whether the app checks its own signing certificate (PackageSignatureValidator). */
    SIGNATURE_CHECK_ENABLED(false);

    public final Object defaultValue;

    ProductFeatures(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
