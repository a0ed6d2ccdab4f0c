/*
 * RxJava BiFunction that takes the latest feature state and issue list, removes EXCLUDED issues,
 * and maps the result to a status through AntiphishingStatusProvider.
 */
package unnamed;

import io.reactivex.rxjava3.functions.BiFunction;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class IssueCombiner implements BiFunction<Object, Object, ProtectionStatus> {

    public final AntiphishingStatusProvider provider;

    public final ProtectionStatus combineStatus(FeatureState featureState, List issues) {
        Intrinsics.checkNotNullParameter(featureState, "featureState");
        Intrinsics.checkNotNullParameter(issues, "issues");
        AntiphishingStatusProvider antiphishingStatusProvider = this.provider;
        // Filtering into a new list leaves the caller's list as it was. With ACTIVE and
        // [EXCLUDED], the filtered list is empty, so the status is NORMAL instead of
        // ATTENTION_REQUIRED.
        ArrayList arrayList = new ArrayList();
        Iterator iterator = issues.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                return AntiphishingStatusProvider.mapStatus(antiphishingStatusProvider, featureState, arrayList);
            }
            Object next = iterator.next();
            // Each element is cast to ProtectionIssue, so an element of another type throws
            // ClassCastException.
            if (!Intrinsics.areEqual((ProtectionIssue) next, ProtectionIssue.EXCLUDED)) {
                arrayList.add(next);
            }
        }
    }

    @Override
    public ProtectionStatus apply(Object feautureState, Object issue) {
        return combineStatus((FeatureState)feautureState, (List)issue);
    }

    public IssueCombiner(AntiphishingStatusProvider provider) {
        this.provider = provider;
    }
}
