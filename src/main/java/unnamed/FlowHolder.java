/*
 * Implements PurchaseUpdates with one Flow built in the constructor from the FeatureStateBuilder
 * after requireApplicationSetup(); getPurchaseFlow returns that same Flow on every call, and
 * awaitFirst delegates to the interface's DefaultImpls.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;

public final class FlowHolder implements PurchaseUpdates {
    public final Flow flow;

    public FlowHolder(FeatureStateBuilder flowBuilder) {
        // A null builder throws here, before any build step runs.
        Intrinsics.checkNotNullParameter(flowBuilder, "flowBuilder");
        this.flow = flowBuilder.requireApplicationSetup().build();
    }

    @Override
    public Object awaitFirst(Continuation continuation) {
        return PurchaseUpdates.DefaultImpls.awaitFirst(this, continuation);
    }

    @Override
    public Flow getPurchaseFlow() {
        return this.flow;
    }
}
