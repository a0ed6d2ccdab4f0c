package unnamed;

import kotlinx.datetime.LocalDate;

/**
 * A subscription offer as the user is shown it: the product, how often it bills, its regular price
 * (the plan's last phase), the offer's discount on it in percent and the offer's price (its first
 * phase), and the day the offer ends (null for none).
 */
public abstract class BaseSubscriptionOffer {
    public final Product product;
    public final Offer.Period period;
    public final String regularPrice;
    public final int discount;
    public final String offerPrice;
    public final LocalDate expiration;

    protected BaseSubscriptionOffer(Product product, Offer.Period period, String regularPrice, int discount, String offerPrice, LocalDate expiration) {
        this.product = product;
        this.period = period;
        this.regularPrice = regularPrice;
        this.discount = discount;
        this.offerPrice = offerPrice;
        this.expiration = expiration;
    }
}
