package unnamed;

import kotlinx.datetime.DatePeriod;

/**
 * An offer of a store product: the product, its price as the user is shown it, and how often it
 * bills.
 */
public abstract class ProductOffer {
    public final Product product;
    public final String userPrice;
    public final DatePeriod billingPeriod;

    protected ProductOffer(Product product, String userPrice, DatePeriod billingPeriod) {
        this.product = product;
        this.userPrice = userPrice;
        this.billingPeriod = billingPeriod;
    }
}
