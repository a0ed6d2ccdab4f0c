package unnamed;

/**
 * A win-back offer: the store's offer on a product (its SKU) that a user who let the licence go
 * is given, with its priority and the countries where it holds.
 */
public interface WinBackOffer {
    SpecialOffer.Countries getCountries();

    String getOfferId();

    int getPriority();

    String getProductId();
}
