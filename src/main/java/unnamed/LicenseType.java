package unnamed;

/**
 * The kind of licence the product runs under: none (UNDEFINED), the free or the premium tier, or a
 * licence that has lapsed.
 */
public enum LicenseType {
    UNDEFINED,
    FREE,
    PREMIUM,
    EXPIRED
}
