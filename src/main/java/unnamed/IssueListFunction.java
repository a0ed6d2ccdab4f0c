/*
 * Adapts the four latest values from combineLatest to ProtectionIssueMonitor.buildIssues, so each
 * combined update yields a fresh issue list.
 */
package unnamed;

import java.util.List;

import io.reactivex.rxjava3.functions.Function4;

import kotlin.jvm.internal.Intrinsics;

public final class IssueListFunction implements Function4 {

    public final ProtectionIssueMonitor monitor;

    public IssueListFunction(ProtectionIssueMonitor monitor) {
        this.monitor = monitor;
    }

    public final List<ProtectionIssue> invoke(int result, boolean isAccessibilityEnabled, BatteryOptimizationChecker.State batteryOptimizationState, List<BrowserPackage> browsers) {
        Intrinsics.checkNotNullParameter(batteryOptimizationState, "batteryOptimizationState");
        Intrinsics.checkNotNullParameter(browsers, "browsers");
        return this.monitor.buildIssues(result, isAccessibilityEnabled, batteryOptimizationState, browsers);
    }

    @Override
    public Object apply(Object t1, Object t2, Object t3, Object t4) {
        // Unboxes the first value through Number.intValue and the second as a Boolean, then casts
        // the other two before delegating.
        return invoke(((Number) t1).intValue(), (Boolean) t2, (BatteryOptimizationChecker.State) t3, (List) t4);
    }
}
