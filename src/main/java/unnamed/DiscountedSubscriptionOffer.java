package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.datetime.LocalDate;

public final class DiscountedSubscriptionOffer extends BaseSubscriptionOffer implements SubscriptionOfferInfo {

    public static final Companion companion = new Companion(null);

    public final OfferToken offerToken;

    public final String offerId;

    public final java.util.List phases;

    public DiscountedSubscriptionOffer(Product subscription, OfferToken offerToken, String offerId, java.util.List phases, LocalDate installDate) {
        // The period and the first price come from the phase picked by last. The last price comes
        // from the phase picked by first.
        super(subscription, SubscriptionPeriods.toPeriod(((ProductGroup.PricingPhase) CollectionsKt.last(phases)).getBillingPeriod()), ((ProductGroup.PricingPhase) CollectionsKt.last(phases)).getFormattedPrice(), Companion.discountOf(companion, phases), ((ProductGroup.PricingPhase) CollectionsKt.first(phases)).getFormattedPrice(), installDate);
        Intrinsics.checkNotNullParameter(subscription, "subscription");
        Intrinsics.checkNotNullParameter(offerToken, "offerToken");
        Intrinsics.checkNotNullParameter(phases, "phases");
        this.offerToken = offerToken;
        this.offerId = offerId;
        this.phases = phases;
    }

    public static final class Companion {
        public Companion() {
        }

        public final int calculateDiscount(java.util.List list) {
            long first = ((ProductGroup.PricingPhase) CollectionsKt.last(list)).getPriceMicros();
            // Percent off is (1 - first price / last price) * 100, truncated toward zero. For example,
            // 10,000,000 and 7,500,000 micros give 25. A last price of 0 gives NaN or infinity
            // before the cast, which yields 0 or Integer.MIN_VALUE.
            return (int) ((1 - (((float) ((ProductGroup.PricingPhase) CollectionsKt.first(list)).getPriceMicros()) / ((float) first))) * 100);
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
