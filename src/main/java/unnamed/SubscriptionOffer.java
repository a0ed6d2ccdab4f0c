package unnamed;

import java.util.List;

public final class SubscriptionOffer extends ProductOffer implements SubscriptionOfferInfo {
    public final SubscriptionOfferToken offerToken;
    public final String offerTitle;
    public final List phases;

    /**
     * The first phase supplies the base price and the billing period. The other phases are only
     * kept in the list. offerTitle is not null-checked and may be null.
     */
    public SubscriptionOffer(Product subscription, SubscriptionOfferToken offerToken, String offerTitle, List phases) {
        Intrinsics.checkNotNullParameter(subscription, "subscription");
        Intrinsics.checkNotNullParameter(offerToken, "offerToken");
        Intrinsics.checkNotNullParameter(phases, "phases");
        super(subscription, UserPrices.createSubscriptionUserPrice(((ProductGroup.Phase) ListUtils.first(phases)).getPrice()), ((ProductGroup.Phase) ListUtils.first(phases)).getBillingPeriod());
        this.offerToken = offerToken;
        this.offerTitle = offerTitle;
        this.phases = phases;
    }

    @Override
    public String getOfferTitle() {
        return this.offerTitle;
    }

    @Override
    public List getPhases() {
        return this.phases;
    }

    @Override
    public SubscriptionOfferToken getOfferToken() {
        return this.offerToken;
    }
}
