package unnamed;

import android.content.IntentFilter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class BroadcastObserverFactory {
    public static final DataFlow observeActions(
            Broadcasts broadcasts,
            Set actions,
            ValueConsumer filterModifier) {
        Intrinsics.checkNotNullParameter(broadcasts, "$broadcasts");
        Intrinsics.checkNotNullParameter(actions, "actions");
        Intrinsics.checkNotNullParameter(filterModifier, "filterModifier");
        // Each action is mapped to its string value in set iteration order. The list is presized
        // from the set.
        Iterable iterable = (Iterable) actions;
        Collection stringifiedActions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (IntentAction intentAction : (Iterable<IntentAction>) iterable) {
            stringifiedActions.add(intentAction.unbox_impl());
        }
        // The caller's modifier gets to adjust the IntentFilter that observeActions builds.
        ActionStream filteredBroadcasts = broadcasts.observeActions(stringifiedActions, filter -> applyModifier(filterModifier, (IntentFilter) filter));
        Intrinsics.checkNotNullExpressionValue(filteredBroadcasts, "observeActions(...)");

        // The callback stream is exposed as a flow.
        return StreamConversions.asFlow(filteredBroadcasts);
    }

    public static final void applyModifier(ValueConsumer filterModifier, IntentFilter filter) {
        Intrinsics.checkNotNullParameter(filterModifier, "$filterModifier");
        Intrinsics.checkNotNullParameter(filter, "it");

        filterModifier.accept(filter);
    }

    public final BroadcastObserver createObserver(Broadcasts broadcasts) {
        Intrinsics.checkNotNullParameter(broadcasts, "broadcasts");
        // The returned observer captures this broadcasts instance for every later call.
        return (set, consumer) -> observeActions(broadcasts, set, consumer);
    }
}
