package unnamed;

/**
 * The tier of service that a licence gives.
 */
public enum Tier {
    UNDEFINED,
    FREE,
    PREMIUM
}
