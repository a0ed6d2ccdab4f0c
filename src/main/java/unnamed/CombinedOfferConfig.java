/*
 * Exposes one flow that merges the update streams of both config updaters, so a collector sees
 * emissions from either source; getScope returns that merged flow.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class CombinedOfferConfig implements ScopeProvider2 {
    public final Flow flow;

    public CombinedOfferConfig(FirebaseConfigUpdater firebaseConfigUpdater, LocalOffersConfigUpdater localOffersConfigUpdater) {
        this.flow = FlowKt.merge(firebaseConfigUpdater.getUpdates(), localOffersConfigUpdater.getUpdates());
    }

    @Override
    public Flow getScope() {
        return this.flow;
    }
}
