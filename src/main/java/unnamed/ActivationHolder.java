/*
 * Holds one ProductRequestRepository, which the Kotlin null check at construction guarantees is
 * never null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ActivationHolder {

    public final ProductRequestRepository activationProxy;

    public ActivationHolder(ProductRequestRepository activationProxy) {
        Intrinsics.checkNotNullParameter(activationProxy, "activationProxy");
        this.activationProxy = activationProxy;
    }
}
