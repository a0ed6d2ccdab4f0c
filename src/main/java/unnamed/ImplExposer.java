/*
 * Rejects a null argument, then returns the same PurchaseHistoryImpl typed as PurchaseHistory.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ImplExposer {
    public final PurchaseHistory expose(PurchaseHistoryImpl impl) {
        Intrinsics.checkNotNullParameter(impl, "impl");
        return impl;
    }
}
