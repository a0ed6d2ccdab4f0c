/*
 * Turns the issue-type lists reported by a ProtectionIssueMonitor into user-facing Issue objects
 * for browser protection. The constructor merges the monitor's issue stream with a one-off
 * re-fetch that runs on each language change. Every list from either source then passes through
 * selectIssues. selectIssues reads titles, descriptions, actions and labels from Resources at that
 * moment, so a list re-emitted after a language change carries freshly localized text.
 */
package unnamed;

import android.content.res.Resources;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class BrowserProtectionIssues extends IssueSource {

    /**
     * Read by the create methods each time selectIssues runs, never cached, so texts follow the
     * current configuration.
     */
    public final Resources resources;
    /**
     * Used twice: as the source of issue-type lists, and inside selectIssues through getHasIssues
     * to choose between the two browser-protection issues.
     */
    public final ProtectionIssueMonitor antiphishingIssues;
    /**
     * Built once in the constructor and returned as is by getIssues; nothing is subscribed here,
     * so work starts only when a caller subscribes.
     */
    public final Observable issues;

    public BrowserProtectionIssues(Resources resources, ProtectionIssueMonitor antiphishingIssues, Localizations localization) {
        Intrinsics.checkNotNullParameter(resources, "resources");
        Intrinsics.checkNotNullParameter(antiphishingIssues, "antiphishingIssues");
        Intrinsics.checkNotNullParameter(localization, "localization");
        this.resources = resources;
        this.antiphishingIssues = antiphishingIssues;
        Observable issuesObservable = antiphishingIssues.getIssuesObservable();
        // Reload the issues whenever the language changes so the texts are rebuilt
        Observable languageChangeObservable = localization.languageChanges().flatMapSingle(new Function() {
            // The language string itself is ignored; each change only triggers getFirstIssues.
            // flatMapSingle keeps every such request in flight, so overlapping changes can each
            // emit a list, in completion order.
            public final SingleSource reloadIssues(String it) {
                Intrinsics.checkNotNullParameter(it, "it");
                return BrowserProtectionIssues.getAntiphishingIssues(BrowserProtectionIssues.this).getFirstIssues();
            }

            @Override
            public Object apply(Object o) {
                return reloadIssues((String) o);
            }
        });
        // merge interleaves monitor updates and language-triggered reloads into one stream, and
        // downstream cannot tell which source produced a list.
        Observable map = Observable.merge(issuesObservable, languageChangeObservable).map(new Function() {
            public final List toIssues(List issueTypes) {
                Intrinsics.checkNotNullParameter(issueTypes, "p0");
                return BrowserProtectionIssues.filterIssues(BrowserProtectionIssues.this, issueTypes);
            }

            @Override
            public Object apply(Object o) {
                return toIssues((List) o);
            }
        });
        Intrinsics.checkNotNullExpressionValue(map, "map(...)");
        this.issues = map;
    }

    /**
     * Static accessor through which the anonymous reload function reaches the outer instance's
     * monitor.
     */
    public static final ProtectionIssueMonitor getAntiphishingIssues(BrowserProtectionIssues browserProtectionIssues) {
        return browserProtectionIssues.antiphishingIssues;
    }

    /**
     * Static bridge that lets the mapping function call selectIssues on the outer instance.
     */
    public static final List filterIssues(BrowserProtectionIssues browserProtectionIssues, List issueTypes) {
        return browserProtectionIssues.selectIssues(issueTypes);
    }

    @Override
    public Observable getIssues() {
        return this.issues;
    }

    /**
     * Each call builds a new Issue from strings read now; all four create methods pass an empty
     * string, false, false and null in the same positions and differ in id, severity and text
     * keys.
     */
    public final Issue createBatteryOptimizationIssue() {
        Issue.Severity severity = Issue.Severity.WARNING;
        String string = this.resources.getString(AppProtectionStrings.batteryOptimizationTitle);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        String string2 = this.resources.getString(AppProtectionStrings.batteryOptimizationDescription);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        String string3 = this.resources.getString(AppProtectionStrings.batteryOptimizationAction);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
        String string4 = this.resources.getString(CommonStrings.defaultIssueLabel);
        Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
        return new Issue("app_protection_battery_optimization_not_ignored", severity, string, "", string2, string3, string4, false, false, null);
    }

    /**
     * The only one of the four built with ERROR severity; it shares its description and action
     * keys with the some-unprotected issue but has its own title and id.
     */
    public final Issue createNoProtectedBrowserIssue() {
        Issue.Severity severity = Issue.Severity.ERROR;
        String string = this.resources.getString(AppProtectionStrings.noProtectedBrowserTitle);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        String string2 = this.resources.getString(AppProtectionStrings.browserProtectionDescription);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        String string3 = this.resources.getString(AppProtectionStrings.browserProtectionAction);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
        String string4 = this.resources.getString(CommonStrings.defaultIssueLabel);
        Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
        return new Issue("app_protection_no_protected_browser", severity, string, "", string2, string3, string4, false, false, null);
    }

    /**
     * Differs from the other three in using browserSupportLabel rather than defaultIssueLabel for
     * its last string.
     */
    public final Issue createNoSupportedBrowserIssue() {
        Issue.Severity severity = Issue.Severity.WARNING;
        String string = this.resources.getString(AppProtectionStrings.noSupportedBrowserTitle);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        String string2 = this.resources.getString(AppProtectionStrings.noSupportedBrowserDescription);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        String string3 = this.resources.getString(AppProtectionStrings.noSupportedBrowserAction);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
        String string4 = this.resources.getString(CommonStrings.browserSupportLabel);
        Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
        return new Issue("app_protection_no_supported_browser", severity, string, "", string2, string3, string4, false, false, null);
    }

    /**
     * WARNING counterpart of the no-protected-browser issue, chosen when the monitor still reports
     * issues.
     */
    public final Issue createSomeUnprotectedBrowserIssue() {
        Issue.Severity severity = Issue.Severity.WARNING;
        String string = this.resources.getString(AppProtectionStrings.someUnprotectedBrowserTitle);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        String string2 = this.resources.getString(AppProtectionStrings.browserProtectionDescription);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        String string3 = this.resources.getString(AppProtectionStrings.browserProtectionAction);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
        String string4 = this.resources.getString(CommonStrings.defaultIssueLabel);
        Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
        return new Issue("app_protection_some_unprotected_browser", severity, string, "", string2, string3, string4, false, false, null);
    }

    /**
     * Output order is fixed: no-supported-browser, then at most one browser-protection issue, then
     * battery optimization. contains means duplicates in the input add nothing, and an empty input
     * gives an empty list. Example: [MISSING_ACCESSIBILITY_PERMISSION,
     * BATTERY_OPTIMIZATION_NOT_IGNORED] with getHasIssues true gives [some-unprotected, battery].
     */
    public final List selectIssues(List issues) {
        // This constant is read from ProtectionIssueMonitor, while the other two come from
        // ProtectionIssue.
        boolean hasNoSupportedBrowsers = issues.contains(ProtectionIssueMonitor.NO_SUPPORTED_BROWSERS);
        boolean hasUnprotectedBrowser = issues.contains(ProtectionIssue.MISSING_ACCESSIBILITY_PERMISSION);
        boolean hasBatteryOptimization = issues.contains(ProtectionIssue.BATTERY_OPTIMIZATION_NOT_IGNORED);
        List arrayList = new ArrayList<>();
        if (hasNoSupportedBrowsers) {
            arrayList.add(createNoSupportedBrowserIssue());
        }
        if (hasUnprotectedBrowser) {
            // The two issues exclude each other, and the choice depends on the monitor's state
            // when the list is mapped, not on anything inside the list.
            if (this.antiphishingIssues.getHasIssues()) {
                arrayList.add(createSomeUnprotectedBrowserIssue());
            } else {
                arrayList.add(createNoProtectedBrowserIssue());
            }
        }
        if (hasBatteryOptimization) {
            arrayList.add(createBatteryOptimizationIssue());
        }
        return arrayList;
    }
}
