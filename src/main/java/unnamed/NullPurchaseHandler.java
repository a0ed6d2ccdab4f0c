/*
 * Stateless ActiveProductUseCase whose process returns null immediately; callers share one
 * INSTANCE.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class NullPurchaseHandler implements ActiveProductUseCase {

    public static final NullPurchaseHandler INSTANCE = new NullPurchaseHandler();

    @Override
    public final Object process(Continuation continuation) {
        return null;
    }
}
