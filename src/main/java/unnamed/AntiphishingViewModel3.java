package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Combines issues, feature state, browser list and license state into one AntiphishingState, which
 * is exposed as LiveData.
 */
public final class AntiphishingViewModel3 extends BaseViewModel {

    public final Lazy liveData;

    public final Observable combinedFlow;

    public AntiphishingViewModel3(final ProtectionState antiphishingFeature, final ProtectionIssueMonitor antiphishingIssues, BrowserInfoProvider antiphishingUiValues, LicenseViewModel licensing) {
        Intrinsics.f(antiphishingFeature, "antiphishingFeature");
        Intrinsics.f(antiphishingIssues, "antiphishingIssues");
        Intrinsics.f(antiphishingUiValues, "antiphishingUiValues");
        Intrinsics.f(licensing, "licensing");
        super();
        // The LiveData is built lazily on the first getLiveData() call.
        this.liveData = LazyKt.lazy(new LiveDataFunction());
        // combineLatest emits only after all four sources have emitted at least once, and then on
        // every change from any of them.
        Observable combined = Observable.combineLatest(antiphishingIssues.getIssuesObservable(), antiphishingFeature.getStateObservable(), antiphishingUiValues.getBrowsersSingle(), licensing.observeLicenseState(),
                new QuadFunction() {
                    @Override
                    public Object apply(Object obj, Object obj2, Object obj3, Object obj4) {
                        return combine((List) obj, (FeatureState) obj2, (List) obj3, (LicenseViewModel.LicenseState) obj4);
                    }

                    public final AntiphishingState combine(java.util.List p0, FeatureState p1, java.util.List p2, LicenseViewModel.LicenseState p3) {
                        Intrinsics.f(p0, "p0");
                        Intrinsics.f(p1, "p1");
                        Intrinsics.f(p2, "p2");
                        Intrinsics.f(p3, "p3");
                        return AntiphishingViewModel3.combineStates(AntiphishingViewModel3.this, p0, p1, p2, p3);
                    }
                });
        Intrinsics.e(combined, "combineLatest(...)");
        this.combinedFlow = combined;
    }

    public final AntiphishingState buildState(java.util.List issues, FeatureState featureState, java.util.List browsers, LicenseViewModel.LicenseState licenseState) {
        // Without a valid license the status is Unavailable whatever the feature state. With a
        // valid license, Available records whether the feature is ACTIVE.
        LicenseStatus status = licenseState.isValid() ? new LicenseStatus.Available(featureState == FeatureState.ACTIVE) : LicenseStatus.Unavailable.INSTANCE;
        return new AntiphishingState(!licenseState.isValid(), status, isProtected(issues, featureState, browsers), issues.contains(ProtectionIssueMonitor.NO_SUPPORTED_BROWSERS), issues.contains(CommonIssues.GENERAL_ISSUE), hasWarning(issues, featureState, browsers));
    }

    private final class LiveDataFunction extends FunctionBase implements Function0 {
        LiveDataFunction() {
            super(0);
        }

        @Override
        public final androidx.lifecycle.n invoke() {
            // LATEST backpressure keeps only the newest state when the observer falls behind.
            Flowable flowable = AntiphishingViewModel3.getCombinedFlow(AntiphishingViewModel3.this).u().toFlowable(BackpressureStrategy.LATEST);
            Intrinsics.e(flowable, "toFlowable(...)");
            return LiveDataAdapters.toLiveData(flowable);
        }
    }

    /**
     * False unless the feature is ACTIVE. True if any browser has built-in antiphishing or is
     * supported. Otherwise true only when there are no issues.
     */
    public final boolean hasWarning(java.util.List issues, FeatureState antiphishingFeatureState, java.util.List browsers) {
        if (antiphishingFeatureState != FeatureState.ACTIVE) {
            return false;
        }
        // An empty browser list skips the loop and falls through to the issue check.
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
     * true only if GENERAL_ISSUE is present.
     */
    public final boolean isProtected(java.util.List issues, FeatureState antiphishingFeatureState, java.util.List browsers) {
        if (antiphishingFeatureState != FeatureState.ACTIVE) {
            return false;
        }
        if (!(browsers instanceof Collection) || !browsers.isEmpty()) {
            Iterator it = browsers.iterator();
            while (it.hasNext()) {
                if (!((AntiphishingBrowserInfo) it.next()).isSupported()) {
                    return true;
                }
            }
        }
        return issues.contains(CommonIssues.GENERAL_ISSUE);
    }

    public static final AntiphishingState combineStates(AntiphishingViewModel3 antiphishingViewModel, java.util.List list, FeatureState featureState, java.util.List list2, LicenseViewModel.LicenseState licenseState) {
        return antiphishingViewModel.buildState(list, featureState, list2, licenseState);
    }

    public static final Observable getCombinedFlow(AntiphishingViewModel3 antiphishingViewModel) {
        return antiphishingViewModel.combinedFlow;
    }

    public final androidx.lifecycle.n getLiveData() {
        return (androidx.lifecycle.n) this.liveData.getValue();
    }
}
