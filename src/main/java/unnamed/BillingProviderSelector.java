/*
 * Maps a PurchaseMethod to the BillingProvider that handles it. Amazon and Google Play instances
 * are fetched from their injected Providers only when selected, and other methods fall back to a
 * shared no-op provider.
 */
package unnamed;

import javax.inject.Provider;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class BillingProviderSelector {
    public final BillingProvider select(
            PurchaseMethod purchaseMethod,
            Provider amazonProvider,
            Provider gpProvider
    ) {
        Intrinsics.checkNotNullParameter(purchaseMethod, "purchaseMethod");
        Intrinsics.checkNotNullParameter(amazonProvider, "amazonProvider");
        Intrinsics.checkNotNullParameter(gpProvider, "gpProvider");

        switch (purchaseMethod) {
          case AMAZON:
            Object obj = amazonProvider.get();
            Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
            return (BillingProvider) obj;
          case GOOGLE_PLAY:
            Object obj2 = gpProvider.get();
            Intrinsics.checkNotNullExpressionValue(obj2, "get(...)");
            return (BillingProvider) obj2;
          // Web and no-method purchases share the no-op provider, whose purchase returns at once
          // without contacting any store.
          case WEB:
          case NONE:
            return NoOpBillingProvider.INSTANCE;
          default:
            throw new NoWhenBranchMatchedException();
        }
    }
}
