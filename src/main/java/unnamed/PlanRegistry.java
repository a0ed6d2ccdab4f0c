package unnamed;

/**
 * The product codes that the licence server issues for the app's plans. A licence names its plan
 * by one of these codes (its plan id, "product_code" in the licence file).
 */
public final class PlanRegistry {
    /** Product code of the premium plan. */
    public static final long PREMIUM_PLAN_ID = 3010L;
    /** Product code of the free plan. */
    public static final long FREE_PLAN_ID = 3011L;

    private static final PlanRegistry INSTANCE = new PlanRegistry();

    public static PlanRegistry getInstance() {
        return INSTANCE;
    }

    /** The product code of {@code type}; 0 (no code) for UNKNOWN. */
    public long getPlanId(PlanType type) {
        switch (type) {
            case PREMIUM:
                return PREMIUM_PLAN_ID;
            case FREE:
                return FREE_PLAN_ID;
            default:
                return 0L;
        }
    }
}
