/*
 * BillingProvider used when no store applies. Its purchase ignores the request and completes at
 * once with Unit, without suspending.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class NoOpBillingProvider implements BillingProvider {

    public static final NoOpBillingProvider INSTANCE = new NoOpBillingProvider();

    @Override
    public final Object purchase(PurchaseRequest purchase, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }
}
