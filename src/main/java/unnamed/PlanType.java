package unnamed;

/**
 * The plan a licence's product code belongs to.
 */
public enum PlanType {
    UNKNOWN,
    FREE,
    PREMIUM
}
