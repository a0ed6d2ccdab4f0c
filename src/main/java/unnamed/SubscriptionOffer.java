/*
 * Subscription product offer whose user price and billing period come from its first pricing
 * phase. It keeps the offer token, the title (returned as the offer id) and the full phase list
 * for callers.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionOffer extends ProductOffer implements SubscriptionOfferInfo {
    public final OfferToken offerToken;
    public final String offerTitle;
    public final List phases;

    public SubscriptionOffer(Product subscription, OfferToken offerToken, String offerTitle, List phases) {
        // The super call must come first, so the first phase is read before the null checks below
        // run; an empty phases list makes CollectionsKt.first throw NoSuchElementException here.
        super(subscription, UserPrices.createSubscriptionUserPrice(((ProductGroup.PricingPhase) CollectionsKt.first(phases)).getFormattedPrice()), ((ProductGroup.PricingPhase) CollectionsKt.first(phases)).getBillingPeriod());
        Intrinsics.checkNotNullParameter(subscription, "subscription");
        Intrinsics.checkNotNullParameter(offerToken, "offerToken");
        Intrinsics.checkNotNullParameter(phases, "phases");
        this.offerToken = offerToken;
        // Unlike the other arguments, offerTitle is not null-checked, so getOfferId can return
        // null.
        this.offerTitle = offerTitle;
        this.phases = phases;
    }

    @Override
    public String getOfferId() {
        return this.offerTitle;
    }

    @Override
    public List getPhases() {
        return this.phases;
    }

    @Override
    public OfferToken getOfferToken() {
        return this.offerToken;
    }
}
