package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Keeps two antiphishing notifications in step with the issue stream. At most one of them is shown
 * at any time, and neither is shown while NO_USABLE_BROWSER is absent.
 */
public final class AntiphishingNotifier implements Notifier {
    public final ProtectionIssueMonitor antiphishingIssues;
    public final BrowserInfoProvider antiphishingUiValues;
    public x92 issuesSubscription;
    public final DismissibleNotification noProtectedBrowserNotification;
    public final DismissibleNotification someUnprotectedBrowserNotification;

    public AntiphishingNotifier(ProtectionIssueMonitor antiphishingIssues, BrowserInfoProvider antiphishingUiValues) {
        bl4.f(antiphishingIssues, "antiphishingIssues");
        bl4.f(antiphishingUiValues, "antiphishingUiValues");
        this.antiphishingIssues = antiphishingIssues;
        this.antiphishingUiValues = antiphishingUiValues;
        // Placeholder subscription, so deactivate() has something to call even if activate() never
        // ran.
        x92 disposed = x92.m();
        bl4.e(disposed, "disposed(...)");
        this.issuesSubscription = disposed;
        this.noProtectedBrowserNotification = new DismissibleNotification("app_protection_no_protected_browser").setCallback(NotificationLevel.ATTENTION);
        this.someUnprotectedBrowserNotification = new DismissibleNotification("app_protection_some_unprotected_browser").setCallback(NotificationLevel.ATTENTION);
    }

    public static final void onIssuesUpdated(AntiphishingNotifier antiphishingNotifier, List list) {
        antiphishingNotifier.updateNotifications(list);
    }

    @Override
    public void activate() {
        x92 subscription = this.antiphishingIssues.getIssuesObservable().s0(new yg1() {
            public final void update(List p0) {
                bl4.f(p0, "p0");
                onIssuesUpdated(AntiphishingNotifier.this, p0);
            }

            @Override
            public void h(Object obj) {
                update((List) obj);
            }
        });
        bl4.e(subscription, "subscribe(...)");
        this.issuesSubscription = subscription;
    }

    /**
     * If NO_USABLE_BROWSER is present and at least one current browser has antiphishing built in,
     * the "some unprotected" notification is shown. If none has it, including when the browser
     * list is empty, "no protected" is shown instead.
     */
    public final void updateNotifications(List list) {
        if (list.contains(ProtectionIssue.NO_USABLE_BROWSER)) {
            List browsers = this.antiphishingUiValues.currentBrowsers();
            if (!(browsers instanceof Collection) || !browsers.isEmpty()) {
                Iterator it = browsers.iterator();
                while (it.hasNext()) {
                    if (((AntiphishingBrowserInfo) it.next()).getHasAntiphishingBuiltIn()) {
                        this.someUnprotectedBrowserNotification.show();
                        this.noProtectedBrowserNotification.hide();
                        return;
                    }
                }
            }
            this.noProtectedBrowserNotification.show();
            this.someUnprotectedBrowserNotification.hide();
            return;
        }
        this.someUnprotectedBrowserNotification.hide();
        this.noProtectedBrowserNotification.hide();
    }

    @Override // unnamed.Notifier
    public void deactivate() {
        // The subscription is ended first, so a late issue update cannot re-show a notification
        // after it has been hidden.
        this.issuesSubscription.c();
        this.noProtectedBrowserNotification.hide();
        this.someUnprotectedBrowserNotification.hide();
    }
}
