package unnamed;

import java.util.List;

/**
 * A subscription offer as the store names it: its offer id, the token to buy it by, and its
 * pricing phases in turn.
 */
public interface SubscriptionOfferInfo {
    String getOfferId();

    OfferToken getOfferToken();

    List getPhases();
}
