package unnamed;

/**
 * Holds what a purchase flow needs: the request sender, the product codes and the provider of the
 * auto-detected country.
 */
public final class PurchaseContext {

    public final RequestExecutor requestSender;

    public final ProductCodes productCodes;

    public final AutoDetectedCountryProvider autoDetectedCountry;

    public PurchaseContext(
        RequestExecutor requestSender,
        ProductCodes productCodes,
        AutoDetectedCountryProvider getAutoDetectedCountry) {
        Intrinsics.f(requestSender, "requestSender");
        Intrinsics.f(productCodes, "productCodes");
        Intrinsics.f(getAutoDetectedCountry, "getAutoDetectedCountry");
        this.requestSender = requestSender;
        this.productCodes = productCodes;
        this.autoDetectedCountry = getAutoDetectedCountry;
    }
}
