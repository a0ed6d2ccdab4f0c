/*
 * Bridges an Rx broadcast source into a Kotlin Flow. createObserver binds a BroadcastSource into a
 * BroadcastObserver lambda whose calls go to observeActions. observeActions unwraps each
 * IntentAction into its string and lets the caller's Consumer adjust each IntentFilter through
 * applyModifier. It then converts the resulting Observable to a Flow with asFlow.
 */
package unnamed;

import android.content.IntentFilter;

import androidx.core.util.Consumer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.rx3.RxConvertKt;

import io.reactivex.rxjava3.core.Observable;

public final class BroadcastObserverFactory {
    public static final Flow observeActions(
            BroadcastSource broadcasts,
            Set actions,
            Consumer filterModifier) {
        Intrinsics.checkNotNullParameter(broadcasts, "$broadcasts");
        Intrinsics.checkNotNullParameter(actions, "actions");
        Intrinsics.checkNotNullParameter(filterModifier, "filterModifier");
        Iterable iterable = (Iterable) actions;
        // The list is presized to the set's size; since a Set is a Collection, the fallback of 10
        // is never used.
        Collection stringifiedActions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (IntentAction intentAction : (Iterable<IntentAction>) iterable) {
            stringifiedActions.add(intentAction.unbox_impl());
        }
        // The source hands each IntentFilter to this callback, and the caller's consumer may
        // modify it in place.
        Observable filteredBroadcasts = broadcasts.observe(stringifiedActions, filter -> applyModifier(filterModifier, (IntentFilter) filter));
        Intrinsics.checkNotNullExpressionValue(filteredBroadcasts, "observeActions(...)");

        return RxConvertKt.asFlow(filteredBroadcasts);
    }

    public static final void applyModifier(Consumer filterModifier, IntentFilter filter) {
        Intrinsics.checkNotNullParameter(filterModifier, "$filterModifier");
        Intrinsics.checkNotNullParameter(filter, "it");

        filterModifier.accept(filter);
    }

    public final BroadcastObserver createObserver(BroadcastSource broadcasts) {
        Intrinsics.checkNotNullParameter(broadcasts, "broadcasts");
        return (set, consumer) -> observeActions(broadcasts, set, consumer);
    }
}
