package unnamed;

/**
 * The kind of licence the product runs under: none (UNDEFINED), the free or the premium tier, a
 * licence that has lapsed, or a trial.
 */
public enum LicenseType {
    UNDEFINED,
    FREE,
    PREMIUM,
    EXPIRED,
    TRIAL
}
