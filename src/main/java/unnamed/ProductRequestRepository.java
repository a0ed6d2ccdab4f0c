/*
 * Holds the collaborators for product requests: a request executor, product codes, a country
 * provider, two InfoProvider sources and a Provider for push messaging. The constructor rejects
 * any null argument before storing it. No behavior is defined beyond these final fields.
 */
package unnamed;

import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class ProductRequestRepository {
    public final RequestExecutor requestSender;
    public final ProductCodes productCodes;
    public final CountryProvider getAutoDetectedCountry;
    /**
     * Both InfoProvider parameters share a type, so only argument order tells seat data from app
     * data.
     */
    public final InfoProvider seatDataProvider;
    public final InfoProvider appDataProvider;
    /**
     * Kept as a Provider rather than a resolved instance, so the push messaging object is obtained
     * only when get() is called on it.
     */
    public final Provider pushMessaging;

    public ProductRequestRepository(RequestExecutor requestSender, ProductCodes productCodes, CountryProvider getAutoDetectedCountry, InfoProvider seatDataProvider, InfoProvider appDataProvider, Provider pushMessaging) {
        Intrinsics.checkNotNullParameter(requestSender, "requestSender");
        Intrinsics.checkNotNullParameter(productCodes, "productCodes");
        Intrinsics.checkNotNullParameter(getAutoDetectedCountry, "getAutoDetectedCountry");
        Intrinsics.checkNotNullParameter(seatDataProvider, "seatDataProvider");
        Intrinsics.checkNotNullParameter(appDataProvider, "appDataProvider");
        Intrinsics.checkNotNullParameter(pushMessaging, "pushMessaging");
        this.requestSender = requestSender;
        this.productCodes = productCodes;
        this.getAutoDetectedCountry = getAutoDetectedCountry;
        this.seatDataProvider = seatDataProvider;
        this.appDataProvider = appDataProvider;
        this.pushMessaging = pushMessaging;
    }
}
