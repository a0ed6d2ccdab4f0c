package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Static helpers backing the SubscriptionUserPrice value class: a subscription's price as the
 * user is shown it (the store's formatted price).
 */
public abstract class UserPrices {

    /** Rejects null and returns the same text unchanged. */
    public static String createSubscriptionUserPrice(String formattedPrice) {
        Intrinsics.checkNotNullParameter(formattedPrice, "formattedPrice");
        return formattedPrice;
    }
}
