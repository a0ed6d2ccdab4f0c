package unnamed;

import java.util.List;

public final class SubscriptionOffer2 extends BaseSubscriptionOffer implements SubscriptionOffer {

    public static final Companion companion = new Companion(null);

    public final OfferToken offerToken;

    public final String offerId;

    public final java.util.List phases;

    public SubscriptionOffer2(Product subscription, OfferToken offerToken, String offerId, java.util.List phases, InstallDate installDate) {
        Intrinsics.f(subscription, "subscription");
        Intrinsics.f(offerToken, "offerToken");
        Intrinsics.f(phases, "phases");
        // The period and the first price come from the phase picked by g2. The last price comes
        // from the phase picked by z1.
        super(subscription, SubscriptionPeriods.toPeriod(((ProductGroup.Phase) CollectionsKt.g2(phases)).getBillingPeriod()), ((ProductGroup.Phase) CollectionsKt.g2(phases)).getFormattedPrice(), Companion.discountOf(companion, phases), ((ProductGroup.Phase) CollectionsKt.z1(phases)).getFormattedPrice(), installDate);
        this.offerToken = offerToken;
        this.offerId = offerId;
        this.phases = phases;
    }

    public static final class Companion {
        public Companion() {
        }

        public final int calculateDiscount(java.util.List list) {
            long first = ((ProductGroup.Phase) CollectionsKt.g2(list)).getPriceMicros();
            // Percent off is (1 - z1 price / g2 price) * 100, truncated toward zero. For example,
            // 10,000,000 and 7,500,000 micros give 25. A g2 price of 0 gives NaN or infinity
            // before the cast, which yields 0 or Integer.MIN_VALUE.
            return (int) ((1 - (((float) ((ProductGroup.Phase) CollectionsKt.z1(list)).getPriceMicros()) / ((float) first))) * 100);
        }

        public static final int discountOf(Companion companion, java.util.List list) {
            return companion.calculateDiscount(list);
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    @Override
    public String getOfferId() {
        return this.offerId;
    }

    @Override
    public java.util.List getPhases() {
        return this.phases;
    }

    @Override
    public OfferToken getOfferToken() {
        return this.offerToken;
    }
}
