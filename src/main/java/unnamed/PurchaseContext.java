/*
 * Immutable holder for the request executor, product codes and country provider that purchase code
 * needs. The constructor checks each one for null, so a missing dependency fails at construction
 * rather than at first use.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PurchaseContext {

    public final RequestExecutor requestSender;

    public final ProductCodes productCodes;

    public final CountryProvider autoDetectedCountry;

    public PurchaseContext(
        RequestExecutor requestSender,
        ProductCodes productCodes,
        CountryProvider getAutoDetectedCountry) {
        Intrinsics.checkNotNullParameter(requestSender, "requestSender");
        Intrinsics.checkNotNullParameter(productCodes, "productCodes");
        Intrinsics.checkNotNullParameter(getAutoDetectedCountry, "getAutoDetectedCountry");
        this.requestSender = requestSender;
        this.productCodes = productCodes;
        this.autoDetectedCountry = getAutoDetectedCountry;
    }
}
