/*
 * Lazily invoked Function0 that builds the anti-phishing status stream. It combines the latest
 * feature state and issue list through IssueCombiner and passes on a status only when it differs
 * from the last one.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StatusFlowFactory extends Lambda implements Function0 {

    public final ProtectionState protectionState;
    public final ProtectionIssueMonitor issuesMonitor;
    public final AntiphishingStatusProvider provider;

    @Override
    public final Observable invoke() {
        // combineLatest emits nothing until both sources have emitted at least once. After that,
        // distinctUntilChanged drops repeats, so two ACTIVE updates that both give NORMAL produce
        // a single emission.
        Observable distinctUntilChanged = Observable.combineLatest(this.protectionState.getStateObservable(), this.issuesMonitor.getIssuesObservable(), new IssueCombiner(this.provider)).distinctUntilChanged();
        Intrinsics.checkNotNullExpressionValue(distinctUntilChanged, "distinctUntilChanged(...)");
        return distinctUntilChanged;
    }

    public StatusFlowFactory(ProtectionState protectionState, ProtectionIssueMonitor issuesMonitor, AntiphishingStatusProvider provider) {
        super(0);
        this.protectionState = protectionState;
        this.issuesMonitor = issuesMonitor;
        this.provider = provider;
    }
}
