/*
 * Picks the purchase handler for a purchase method. Only GOOGLE_PLAY gets a real handler, from the
 * provider; AMAZON, WEB and NONE share the no-op NullPurchaseHandler.
 */
package unnamed;

import javax.inject.Provider;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class PurchaseHandlerFactory {

    public final ActiveProductUseCase createPurchaseHandler(
        PurchaseMethod purchaseMethod,
        Provider gpProvider) {
        Intrinsics.checkNotNullParameter(purchaseMethod, "purchaseMethod");
        Intrinsics.checkNotNullParameter(gpProvider, "gpProvider");
        switch (purchaseMethod) {
            case GOOGLE_PLAY:
                // Resolved only for GOOGLE_PLAY, so the provider is never queried for other
                // methods; a null result fails the check below.
                Object object = gpProvider.get();
                Intrinsics.checkNotNullExpressionValue(object, "get(...)");
                return (ActiveProductUseCase) object;
            case AMAZON:
            case WEB:
            case NONE:
                return NullPurchaseHandler.INSTANCE;
            default:
                // Reached only for enum constants not listed above.
                throw new NoWhenBranchMatchedException();
        }
    }
}
