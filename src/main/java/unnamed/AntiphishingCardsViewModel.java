/*
 * Builds the antiphishing cards' state reactively. The constructor feeds four source streams into
 * combineLatest, and every combined emission goes through combineStates into buildState.
 * buildState derives two of its flags from isProtected and hasWarning and two from membership
 * tests on the issue list. The stream becomes LiveData only when getLiveData first runs the lazy
 * liveData initializer, which adds de-duplication and backpressure before handing it to
 * LiveDataReactiveStreams.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.LiveDataReactiveStreams;

import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function4;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Combines issues, feature state, browser list and license state into one CardsState, which
 * is exposed as LiveData.
 */
public final class AntiphishingCardsViewModel extends BaseViewModel {

    /**
     * Filled on the first getLiveData call by LiveDataFunction. Kotlin's default lazy is
     * synchronized, so concurrent first calls still produce a single LiveData.
     */
    public final Lazy liveData;

    public final Observable combinedFlow;

    public AntiphishingCardsViewModel(final ProtectionState antiphishingFeature, final ProtectionIssueMonitor antiphishingIssues, BrowserInfoProvider antiphishingUiValues, LicenseViewModel licensing) {
        super();
        Intrinsics.checkNotNullParameter(antiphishingFeature, "antiphishingFeature");
        Intrinsics.checkNotNullParameter(antiphishingIssues, "antiphishingIssues");
        Intrinsics.checkNotNullParameter(antiphishingUiValues, "antiphishingUiValues");
        Intrinsics.checkNotNullParameter(licensing, "licensing");
        this.liveData = LazyKt.lazy(new LiveDataFunction());
        // combineLatest emits nothing until each of the four sources has emitted once. After that,
        // a new item from any one source is paired with the latest items of the other three.
        Observable combined = Observable.combineLatest(antiphishingIssues.getIssuesObservable(), antiphishingFeature.getStateObservable(), antiphishingUiValues.getBrowsers(), licensing.observeLicenseState(),
                new Function4() {
                    @Override
                    public Object apply(Object obj, Object obj2, Object obj3, Object obj4) {
                        // The casts follow the order of the sources passed to combineLatest;
                        // reordering the sources without changing these casts fails with
                        // ClassCastException.
                        return combine((List) obj, (FeatureState) obj2, (List) obj3, (LicenseViewModel.LicenseState) obj4);
                    }

                    public final CardsState combine(java.util.List p0, FeatureState p1, java.util.List p2, LicenseViewModel.LicenseState p3) {
                        Intrinsics.checkNotNullParameter(p0, "p0");
                        Intrinsics.checkNotNullParameter(p1, "p1");
                        Intrinsics.checkNotNullParameter(p2, "p2");
                        Intrinsics.checkNotNullParameter(p3, "p3");
                        return AntiphishingCardsViewModel.combineStates(AntiphishingCardsViewModel.this, p0, p1, p2, p3);
                    }
                });
        Intrinsics.checkNotNullExpressionValue(combined, "combineLatest(...)");
        this.combinedFlow = combined;
    }

    public final CardsState buildState(java.util.List issues, FeatureState featureState, java.util.List browsers, LicenseViewModel.LicenseState licenseState) {
        // Example: a trial license with the feature ACTIVE gives Detected(true), and a trial with
        // it inactive gives Detected(false). A non-trial license always gives Unavailable,
        // whatever the feature state.
        ScanStatus status = licenseState.isTrial() ? new ScanStatus.Detected(featureState == FeatureState.ACTIVE) : ScanStatus.Unavailable.INSTANCE;
        // Both isProtected and hasWarning return false whenever the feature is not ACTIVE, so only
        // the first four arguments can carry information in that case.
        return new CardsState(!licenseState.isTrial(), status, isProtected(issues, featureState, browsers), issues.contains(ProtectionIssueMonitor.NO_SUPPORTED_BROWSERS), issues.contains(ProtectionIssue.MISSING_ACCESSIBILITY_PERMISSION), hasWarning(issues, featureState, browsers));
    }

    private final class LiveDataFunction extends Lambda implements Function0 {
        LiveDataFunction() {
            super(0);
        }

        @Override
        public final LiveData invoke() {
            // distinctUntilChanged drops a state equal to the previous one. LATEST keeps only the
            // newest state when the LiveData side falls behind.
            Flowable flowable = AntiphishingCardsViewModel.getCombinedFlow(AntiphishingCardsViewModel.this).distinctUntilChanged().toFlowable(BackpressureStrategy.LATEST);
            Intrinsics.checkNotNullExpressionValue(flowable, "toFlowable(...)");
            // fromPublisher subscribes while the LiveData has active observers and cancels when it
            // has none, so this subscription to the four sources lasts only while observers are
            // active.
            return LiveDataReactiveStreams.fromPublisher(flowable);
        }
    }

    /**
     * Returns true as soon as one browser has antiphishing built in or is supported; otherwise it
     * falls back to whether the issue list is empty. Example: ACTIVE, a single unsupported browser
     * without built-in protection and no issues gives true; the same with one issue gives false.
     */
    public final boolean hasWarning(java.util.List issues, FeatureState antiphishingFeatureState, java.util.List browsers) {
        if (antiphishingFeatureState != FeatureState.ACTIVE) {
            return false;
        }
        // browsers is a List, so the instanceof test always holds and the loop runs only for a
        // non-empty list. An empty list goes straight to the issue check.
        if (!(browsers instanceof Collection) || !browsers.isEmpty()) {
            Iterator it = browsers.iterator();
            while (it.hasNext()) {
                AntiphishingBrowserInfo browser = (AntiphishingBrowserInfo) it.next();
                if (browser.getHasAntiphishingBuiltIn() || browser.isSupported()) {
                    return true;
                }
            }
        }
        return issues.isEmpty();
    }

    /**
     * False unless the feature is ACTIVE. True as soon as one browser is not supported. Otherwise
     * true only if MISSING_ACCESSIBILITY_PERMISSION is present.
     */
    public final boolean isProtected(java.util.List issues, FeatureState antiphishingFeatureState, java.util.List browsers) {
        if (antiphishingFeatureState != FeatureState.ACTIVE) {
            return false;
        }
        // As in hasWarning, an empty browser list skips the loop, and the answer then depends on
        // the issue list alone.
        if (!(browsers instanceof Collection) || !browsers.isEmpty()) {
            Iterator it = browsers.iterator();
            while (it.hasNext()) {
                if (!((AntiphishingBrowserInfo) it.next()).isSupported()) {
                    return true;
                }
            }
        }
        return issues.contains(ProtectionIssue.MISSING_ACCESSIBILITY_PERMISSION);
    }

    /**
     * Static bridge called from the combineLatest callback; it forwards to buildState.
     */
    public static final CardsState combineStates(AntiphishingCardsViewModel antiphishingViewModel, java.util.List list, FeatureState featureState, java.util.List list2, LicenseViewModel.LicenseState licenseState) {
        return antiphishingViewModel.buildState(list, featureState, list2, licenseState);
    }

    /**
     * Static accessor that LiveDataFunction uses to read combinedFlow.
     */
    public static final Observable getCombinedFlow(AntiphishingCardsViewModel antiphishingViewModel) {
        return antiphishingViewModel.combinedFlow;
    }

    /**
     * The first call runs liveData's initializer, and later calls return the same LiveData
     * instance.
     */
    public final LiveData getLiveData() {
        return (LiveData) this.liveData.getValue();
    }
}
