/*
 * Implements PurchaseUpdates with a flow that emits FeatureState.ACTIVE once and then completes;
 * awaitFirst delegates to the interface's default implementation for this source.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class ActiveStateSource implements PurchaseUpdates {
    @Override
    public Flow getPurchaseFlow() {
        return FlowKt.flowOf(FeatureState.ACTIVE);
    }

    @Override
    public Object awaitFirst(Continuation continuation) {
        return PurchaseUpdates.DefaultImpls.awaitFirst(this, continuation);
    }
}
