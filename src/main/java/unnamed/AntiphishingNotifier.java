/*
 * Subscribes to ProtectionIssueMonitor's issue-list stream in activate, and on each emitted list
 * chooses which of two ATTENTION notifications to show. The choice also reads the current browsers
 * from BrowserInfoProvider at the moment the list arrives. deactivate ends the subscription and
 * hides both notifications. issuesSubscription starts as an already disposed Disposable, so
 * deactivate works even if activate never ran.
 */
package unnamed;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Keeps two antiphishing notifications in step with the issue stream. At most one of them is shown
 * at any time, and neither is shown while NO_SUPPORTED_BROWSERS (no usable browser) is absent.
 */
public final class AntiphishingNotifier implements Notifier {
    public final ProtectionIssueMonitor antiphishingIssues;
    public final BrowserInfoProvider antiphishingUiValues;
    public Disposable issuesSubscription;
    public final DismissibleNotification noProtectedBrowserNotification;
    public final DismissibleNotification someUnprotectedBrowserNotification;

    public AntiphishingNotifier(ProtectionIssueMonitor antiphishingIssues, BrowserInfoProvider antiphishingUiValues) {
        Intrinsics.checkNotNullParameter(antiphishingIssues, "antiphishingIssues");
        Intrinsics.checkNotNullParameter(antiphishingUiValues, "antiphishingUiValues");
        this.antiphishingIssues = antiphishingIssues;
        this.antiphishingUiValues = antiphishingUiValues;
        // A disposed placeholder rather than null lets deactivate call dispose unconditionally.
        Disposable disposed = Disposable.disposed();
        Intrinsics.checkNotNullExpressionValue(disposed, "disposed(...)");
        this.issuesSubscription = disposed;
        // Both notifications are built once here and reused on every update; only show and hide
        // are called on them afterwards.
        this.noProtectedBrowserNotification = new DismissibleNotification("app_protection_no_protected_browser").setCallback(NotificationType.ATTENTION);
        this.someUnprotectedBrowserNotification = new DismissibleNotification("app_protection_some_unprotected_browser").setCallback(NotificationType.ATTENTION);
    }

    /**
     * Static bridge used by the subscriber in activate to reach updateNotifications.
     */
    public static final void onIssuesUpdated(AntiphishingNotifier antiphishingNotifier, List list) {
        antiphishingNotifier.updateNotifications(list);
    }

    @Override
    public void activate() {
        // Only an onNext consumer is supplied, so every emitted list goes straight into
        // updateNotifications.
        Disposable subscription = this.antiphishingIssues.getIssuesObservable().subscribe(new Consumer<List<ProtectionIssue>>() {
            public final void update(List p0) {
                Intrinsics.checkNotNullParameter(p0, "p0");
                onIssuesUpdated(AntiphishingNotifier.this, p0);
            }

            @Override
            public void accept(List<ProtectionIssue> issues) {
                update(issues);
            }
        });
        Intrinsics.checkNotNullExpressionValue(subscription, "subscribe(...)");
        this.issuesSubscription = subscription;
    }

    /**
     * If NO_SUPPORTED_BROWSERS is present and at least one current browser has antiphishing built in,
     * the "some unprotected" notification is shown. If none has it, including when the browser
     * list is empty, "no protected" is shown instead.
     */
    public final void updateNotifications(List list) {
        if (list.contains(ProtectionIssueMonitor.NO_SUPPORTED_BROWSERS)) {
            List browsers = this.antiphishingUiValues.getCurrentBrowsers();
            // A List is always a Collection, so in practice this only skips the loop when the
            // browser list is empty, which then falls through to the "no protected" branch.
            if (!(browsers instanceof Collection) || !browsers.isEmpty()) {
                Iterator it = browsers.iterator();
                while (it.hasNext()) {
                    // Each element is cast to AntiphishingBrowserInfo; the first one with the flag
                    // set ends the search. For browsers [A built-in=false, B built-in=true], B
                    // shows "some unprotected" and hides "no protected".
                    if (((AntiphishingBrowserInfo) it.next()).getHasAntiphishingBuiltIn()) {
                        this.someUnprotectedBrowserNotification.show();
                        this.noProtectedBrowserNotification.hide();
                        return;
                    }
                }
            }
            // Reached when the list is empty or no browser has antiphishing built in.
            this.noProtectedBrowserNotification.show();
            this.someUnprotectedBrowserNotification.hide();
            return;
        }
        // Without NO_SUPPORTED_BROWSERS in the list, both notifications are hidden.
        this.someUnprotectedBrowserNotification.hide();
        this.noProtectedBrowserNotification.hide();
    }

    @Override // unnamed.Notifier
    public void deactivate() {
        // Disposing before hiding stops further updates from showing a notification again after it
        // has been hidden here.
        this.issuesSubscription.dispose();
        this.noProtectedBrowserNotification.hide();
        this.someUnprotectedBrowserNotification.hide();
    }
}
