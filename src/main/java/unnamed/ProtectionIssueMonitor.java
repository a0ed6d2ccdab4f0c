/*
 * Tracks which protection issues apply while the protection feature is active. The constructor
 * builds one shared stream. In the ACTIVE state it combines config, accessibility,
 * battery-optimization and browser streams, and IssueListFunction feeds each combination to
 * buildIssues; any other state emits an empty list. Each list is logged and stored through
 * setIssues, and replay(1) keeps the latest one for new subscribers. buildIssues also sets
 * hasIssues as a side effect, using the helper checks against configRepository.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ProtectionIssueMonitor implements BrowserConfigurationsProvider {
    public final ConfigRepository configRepository;
    public final DeviceInfo.DeviceType deviceType;
    /**
     * Latest list passed to setIssues; it stays empty until the stream emits.
     */
    public List<ProtectionIssue> issues;
    public final Observable<List<ProtectionIssue>> issuesObservable;
    /**
     * Set by buildIssues from containsBlockingApp rather than from the issue list, and left
     * unchanged when the config is not loaded.
     */
    public boolean hasIssues;
    /**
     * Completes with the first list from issuesObservable. Subscribing to it connects the stream
     * if nothing has subscribed yet.
     */
    public final Single<List<ProtectionIssue>> firstIssues;
    public static final Companion Companion = new Companion(null);
    public static final ProtectionIssue NO_SUPPORTED_BROWSERS = new ProtectionIssue("NO_SUPPORTED_BROWSERS");
    public static final ProtectionIssue EXTRACTION_CONFIG_NOT_LOADED = new ProtectionIssue("EXTRACTION_CONFIG_NOT_LOADED");

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public ProtectionIssueMonitor(final PermissionMonitor permissionMonitor, final BatteryOptimizationMonitor batteryOptimizationIgnoreSystemSetting, final AccessibilityEventDispatcher accessibilityModule, final BrowserServices browserServices, ProtectionState feature, ConfigRepository configRepository, DeviceInfo.DeviceType deviceType) {
        Intrinsics.checkNotNullParameter(permissionMonitor, "permissionMonitor");
        Intrinsics.checkNotNullParameter(batteryOptimizationIgnoreSystemSetting, "batteryOptimizationIgnoreSystemSetting");
        Intrinsics.checkNotNullParameter(accessibilityModule, "accessibilityModule");
        Intrinsics.checkNotNullParameter(browserServices, "browserServices");
        Intrinsics.checkNotNullParameter(feature, "feature");
        Intrinsics.checkNotNullParameter(configRepository, "configRepository");
        Intrinsics.checkNotNullParameter(deviceType, "deviceType");
        this.configRepository = configRepository;
        this.deviceType = deviceType;
        // switchMap drops the previous combined stream whenever the feature state changes, so only
        // the sources for the latest state stay subscribed.
        Observable<List<ProtectionIssue>> observableAutoConnect = feature.getStateObservable().switchMap(new Function() {
            public final ObservableSource invoke(FeatureState it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // combineLatest emits only after all four sources have emitted at least once, and
                // then again on each change of any of them.
                return it == FeatureState.ACTIVE
                        ? Observable.combineLatest(ProtectionIssueMonitor.this.configRepository.observeAll(), accessibilityModule.observeEnabled(), permissionMonitor.observe(batteryOptimizationIgnoreSystemSetting), browserServices.getBrowsers(), new IssueListFunction(ProtectionIssueMonitor.this))
                        : Observable.just(CollectionsKt.emptyList());
            }

            @Override
            public Object apply(Object o) {
                return invoke((FeatureState) o);
            }
        }).observeOn(AppSchedulers.io()).doOnError(new Consumer() {
            public final void invoke(Throwable error) {
                Intrinsics.checkNotNullParameter(error, "error");
                Logger3.getInstance().forClass(ProtectionIssueMonitor.this.getClass()).withError(error).log("615802bcdf68ff03626df7d4c9545eddd0eb906bb3bbbbbeec76071374af4f98");
            }

            @Override
            public void accept(Object o) {
                invoke((Throwable) o);
            }
        }).share().doOnNext(new Consumer() {
            public final void invoke(List issues) {
                Intrinsics.checkNotNullParameter(issues, "p0");
                ProtectionIssueMonitor.this.setIssues(issues);
            }

            @Override
            public void accept(Object o) {
                invoke((List) o);
            }
        }).replay(1).autoConnect();
        Intrinsics.checkNotNullExpressionValue(observableAutoConnect, "autoConnect(...)");
        this.issuesObservable = observableAutoConnect;
        Single<List<ProtectionIssue>> singleFirstOrError = this.issuesObservable.firstOrError();
        Intrinsics.checkNotNullExpressionValue(singleFirstOrError, "firstOrError(...)");
        this.firstIssues = singleFirstOrError;
        // autoConnect has not connected during construction, so no emission can reach setIssues
        // before this initial empty list is set.
        this.issues = CollectionsKt.emptyList();
    }

    public final boolean getHasIssues() {
        return this.hasIssues;
    }

    public final Observable<List<ProtectionIssue>> getIssuesObservable() {
        return this.issuesObservable;
    }

    public final Single<List<ProtectionIssue>> getFirstIssues() {
        return this.firstIssues;
    }

    /**
     * A result of 0 or below yields only EXTRACTION_CONFIG_NOT_LOADED. Otherwise issues are added
     * in a fixed order: missing accessibility, no supported browsers, then battery optimization
     * NOT_GRANTED. For result 3 with accessibility off and a blocking package found,
     * hasNoUsableBrowser false and battery NOT_GRANTED, the list is
     * [MISSING_ACCESSIBILITY_PERMISSION, BATTERY_OPTIMIZATION_NOT_IGNORED].
     */
    public final List<ProtectionIssue> buildIssues(int result, boolean isAccessibilityEnabled, BatteryOptimizationChecker.State batteryOptimizationState, List<BrowserPackage> browsers) {
        ArrayList arrayList = new ArrayList();
        if (result <= 0) {
            arrayList.add(EXTRACTION_CONFIG_NOT_LOADED);
        } else {
            if (hasAccessibilityIssue(isAccessibilityEnabled, browsers)) {
                ProtectionIssue PROTECTION_ISSUE_MISSING_ACCESSIBILITY_PERMISSION = ProtectionIssue.MISSING_ACCESSIBILITY_PERMISSION;
                Intrinsics.checkNotNullExpressionValue(PROTECTION_ISSUE_MISSING_ACCESSIBILITY_PERMISSION, "MISSING_ACCESSIBILITY_PERMISSION");
                arrayList.add(PROTECTION_ISSUE_MISSING_ACCESSIBILITY_PERMISSION);
            }
            if (hasNoUsableBrowser(browsers)) {
                arrayList.add(NO_SUPPORTED_BROWSERS);
            }
            if (batteryOptimizationState == BatteryOptimizationChecker.State.NOT_GRANTED) {
                ProtectionIssue PROTECTION_ISSUE_BATTERY_OPTIMIZATION_NOT_IGNORED = ProtectionIssue.BATTERY_OPTIMIZATION_NOT_IGNORED;
                Intrinsics.checkNotNullExpressionValue(PROTECTION_ISSUE_BATTERY_OPTIMIZATION_NOT_IGNORED, "BATTERY_OPTIMIZATION_NOT_IGNORED");
                arrayList.add(PROTECTION_ISSUE_BATTERY_OPTIMIZATION_NOT_IGNORED);
            }
            // Runs only on the loaded-config path and reflects blocking browsers, whatever issues
            // were added above.
            this.hasIssues = containsBlockingApp(browsers);
        }
        return arrayList;
    }

    /**
     * True only when accessibility is off and configRepository finds at least one blocking package
     * among the browsers.
     */
    public final boolean hasAccessibilityIssue(boolean isAccessibilityEnabled, List<BrowserPackage> browsers) {
        return (isAccessibilityEnabled || this.configRepository.findBlockingPackages(browsers).isEmpty()) ? false : true;
    }

    /**
     * True as soon as any browser is blocking according to configRepository. An empty list gives
     * false.
     */
    public final boolean containsBlockingApp(List<BrowserPackage> browsers) {
        if (!(browsers instanceof Collection) || !browsers.isEmpty()) {
            Iterator<BrowserPackage> it = browsers.iterator();
            while (it.hasNext()) {
                if (this.configRepository.isBlocking(it.next())) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    /**
     * Keeps only browsers whose package record has category BROWSER, and returns true if none
     * remain. It then returns false at the first kept browser that is trusted, or whose rule for
     * its version code and the device type reports isBlocked, skipping browsers without a record.
     * For example, a single BROWSER-category package that is not trusted and has no matching rule
     * gives true.
     */
    public final boolean hasNoUsableBrowser(List<BrowserPackage> browsers) {
        ArrayList arrayList = new ArrayList();
        for (Object obj : browsers) {
            ConfigRepository configRepository = this.configRepository;
            String packageName = ((BrowserPackage) obj).getPackageName();
            Intrinsics.checkNotNullExpressionValue(packageName, "getPackageName(...)");
            PackageRecord packageRecord = configRepository.getPackageRecord(packageName);
            if ((packageRecord != null ? packageRecord.getCategory() : null) == UsageCategory.BROWSER) {
                arrayList.add(obj);
            }
        }
        List list = arrayList;
        if (list.isEmpty()) {
            return true;
        }
        Iterator it = list.iterator();
        while (it.hasNext()) {
            BrowserPackage browserPackage = (BrowserPackage) it.next();
            if (this.configRepository.isTrusted(browserPackage)) {
                return false;
            }
            ConfigRepository configRepository2 = this.configRepository;
            String packageName2 = browserPackage.getPackageName();
            Intrinsics.checkNotNullExpressionValue(packageName2, "getPackageName(...)");
            PackageRecord packageRecord2 = configRepository2.getPackageRecord(packageName2);
            if (packageRecord2 == null) {
                continue;
            } else {
                PackageCheckResult packageCheckResultFindRule = packageRecord2.findRule(browserPackage.getVersionCode(), this.deviceType);
                if (packageCheckResultFindRule != null && packageCheckResultFindRule.isBlocked()) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Stores the list and logs it under the AntiphishingFeatureConfig class, once for each emitted
     * list.
     */
    public final void setIssues(List<ProtectionIssue> issues) {
        this.issues = issues;
        Logger3.info().forClass(AntiphishingFeatureConfig.class).with("ISSUES", issues).log("App protection issues changed");
    }
}
