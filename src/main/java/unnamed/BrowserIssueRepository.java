/*
 * Turns a map of browser groups into lists of groups whose packages appear in the sets that
 * PermissionMonitor.observePermissions emits. Callers push maps into browsersSubject.
 * issuesObservable switches to a fresh observeIssues stream for each map, and every set that
 * stream emits goes through groupIssues together with that map. Only the latest map is watched,
 * because switchMap drops the previous permission stream when a new map arrives.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Maps groups of device browsers to the permissions of each group that the app is missing.
 */
public final class BrowserIssueRepository implements BrowserConfigurationsProvider {
    public final PermissionMonitor permissionMonitor;
    /**
     * Holds the latest group map, starting with an empty map so that the switchMap below gets a
     * first value at once. Keys name a group and values are that group's packages.
     */
    public final BehaviorSubject browsersSubject;
    public final Observable issuesObservable;

    public BrowserIssueRepository(PermissionMonitor permissionMonitor) {
        Intrinsics.checkNotNullParameter(permissionMonitor, "permissionMonitor");
        this.permissionMonitor = permissionMonitor;
        BehaviorSubject behaviorSubjectCreateDefault = BehaviorSubject.createDefault(MapsKt.emptyMap());
        Intrinsics.checkNotNullExpressionValue(behaviorSubjectCreateDefault, "createDefault(...)");
        this.browsersSubject = behaviorSubjectCreateDefault;
        Observable observableSwitchMap = this.browsersSubject.switchMap(new Function() {
            public final ObservableSource invoke(Map deviceBrowsers) {
                Intrinsics.checkNotNull(deviceBrowsers);
                return BrowserIssueRepository.this.observeIssues(deviceBrowsers);
            }

            @Override
            public Object apply(Object o) {
                return invoke((Map) o);
            }
        });
        Intrinsics.checkNotNullExpressionValue(observableSwitchMap, "switchMap(...)");
        this.issuesObservable = observableSwitchMap;
    }

    /**
     * Gathers the packages of all groups into one set and watches it. An empty map, or groups that
     * are all empty, gives Observable.empty(), so issuesObservable stays silent for that map until
     * the next one arrives.
     */
    public final Observable observeIssues(final Map deviceBrowsers) {
        Observable observableEmpty;
        Set set = CollectionsKt.toSet(CollectionsKt.flatten(deviceBrowsers.values()));
        if (set.isEmpty()) {
            observableEmpty = Observable.empty();
            Intrinsics.checkNotNull(observableEmpty);
        } else {
            observableEmpty = this.permissionMonitor.observePermissions(set).map(new Function() {
                public final List invoke(Set it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    return BrowserIssueRepository.this.groupIssues(it, deviceBrowsers);
                }

                @Override
                public Object apply(Object o) {
                    return invoke((Set) o);
                }
            });
            Intrinsics.checkNotNull(observableEmpty);
        }
        return observableEmpty;
    }

    /**
     * Keeps each group whose packages intersect missingPermissions, pairing its key with just the
     * shared packages, in the map's iteration order. For example {A=[p1, p2], B=[p3]} with missing
     * {p2} gives one IssueGroup(A, {p2}), and missing {} gives an empty list.
     */
    public final List groupIssues(Set missingPermissions, Map deviceBrowsers) {
        ArrayList arrayList = new ArrayList();
        for (Map.Entry entry : (Set<Map.Entry>) deviceBrowsers.entrySet()) {
            // A null group key throws here, and each value must be a Set because it is cast before
            // intersecting.
            Intrinsics.checkNotNull(entry.getKey());
            Set packages = CollectionsKt.intersect(missingPermissions, (Set) entry.getValue());
            if (!packages.isEmpty()) {
                arrayList.add(new IssueGroup(entry.getKey(), packages));
            }
        }
        return arrayList;
    }
}
