/*
 * Checks a tier string against the current tier: FREE and ANY match FREE or PREMIUM, PREMIUM
 * matches only PREMIUM, and any other string matches nothing.
 */
package unnamed;

public class TierCheckCondition implements ConditionChecker {
    @Override
    public Class getValueType() {
        return Tier.class;
    }

    @Override
    public boolean matches(String str) {
        Tier tier = TierProvider.getCurrentTier();
        if (str.equals("FREE") || str.equals("ANY")) {
            return tier == Tier.FREE || tier == Tier.PREMIUM;
        }
        if (str.equals("PREMIUM")) {
            return tier == Tier.PREMIUM;
        }
        return false;
    }
}
