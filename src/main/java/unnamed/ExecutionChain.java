/*
 * Forwards the feature-gate calls to one ExecutionBlockChain created in the injectable constructor
 * and only adds null checks on the blocks. onEnabled and onDisabled return whatever the chain
 * returns, not this object.
 */
package unnamed;

import javax.inject.Inject;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ExecutionChain implements FeatureExecutionGate, BrowserConfigurationsProvider {
    public final ExecutionBlockChain chain;

    @Override
    public FeatureExecutionGate onEnabled(Function0 executionBlock) {
        // A null block makes checkNotNullParameter throw before the chain ever sees it.
        Intrinsics.checkNotNullParameter(executionBlock, "executionBlock");
        return this.chain.onEnabled(executionBlock);
    }

    @Override
    public FeatureExecutionGate onDisabled(Function0 executionBlock) {
        Intrinsics.checkNotNullParameter(executionBlock, "executionBlock");
        return this.chain.onDisabled(executionBlock);
    }

    @Override
    public boolean isEnabled() {
        return this.chain.isEnabled();
    }

    @Inject
    public ExecutionChain() {
        super();
        this.chain = new ExecutionBlockChain();
    }
}
