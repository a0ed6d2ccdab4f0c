package unnamed;

import android.content.IntentFilter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

public final class BroadcastObserverFactory {
    public static final DataFlow observeActions(
            Broadcasts broadcasts,
            Set actions,
            ValueConsumer filterModifier) {
        NullChecks.checkParameter(broadcasts, "$broadcasts");
        NullChecks.checkParameter(actions, "actions");
        NullChecks.checkParameter(filterModifier, "filterModifier");
        // Each action is mapped to its string value in set iteration order. The list is presized
        // from the set.
        Iterable iterable = (Iterable) actions;
        Collection stringifiedActions = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(iterable, 10));
        for (IntentAction intentAction : (Iterable<IntentAction>) iterable) {
            stringifiedActions.add(intentAction.getValue());
        }
        // The caller's modifier gets to adjust the IntentFilter that observeActions builds.
        ActionStream filteredBroadcasts = broadcasts.observeActions(stringifiedActions, filter -> applyModifier(filterModifier, (IntentFilter) filter));
        NullChecks.checkExpression(filteredBroadcasts, "observeActions(...)");

        // The callback stream is exposed as a flow.
        return StreamConversions.asFlow(filteredBroadcasts);
    }

    public static final void applyModifier(ValueConsumer filterModifier, IntentFilter filter) {
        NullChecks.checkParameter(filterModifier, "$filterModifier");
        NullChecks.checkParameter(filter, "it");

        filterModifier.accept(filter);
    }

    public final BroadcastObserver createObserver(Broadcasts broadcasts) {
        NullChecks.checkParameter(broadcasts, "broadcasts");
        // The returned observer captures this broadcasts instance for every later call.
        return (set, consumer) -> observeActions(broadcasts, set, consumer);
    }
}
