/*
 * Keeps the last on-demand scan report that still has threats and drives a dismissible
 * threats-found notification from it. Methods marked with Handler answer commands and events
 * identified by string keys: scan start drops the report, scan finish may store a new one, and
 * both refresh the notification. Rules updates and resolver events arrive through Rx subscriptions
 * made in onModulesInit and disposed in onModulesOnDestroy. currentReport is the shared state read
 * by status, resolution and notification code.
 */
package unnamed;

import android.os.Bundle;

import com.quanorix.framework.commands.Handler;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

public class OnDemandScanFragment extends ModuleEventHandlers implements Listener, Updatable {
    public final DismissibleNotification threatsNotifier;
    public ScanReport currentReport = null;
    public boolean progressVisible;
    public final Subject eventBus = Subject.create();
    /**
     * Starts as an empty disposable so onModulesOnDestroy can dispose it even if onModulesInit
     * never ran.
     */
    public Disposable subscriptions;

    {
        subscriptions = Disposable.empty();
        threatsNotifier = new DismissibleNotification("THREATS_FOUND");
    }

    @Handler(declaredIn = AntivirusEvents.class, key = "ANTIVIRUS_UNRESOLVED_THREATS_CHANGED")
    private void onUnresolvedThreatsChanged(List list) {
        updateNotification();
    }

    @Handler(declaredIn = OnDemandScanCommands.class, key = "ODSCAN_SET_UI_PROGRESS_VISIBLE")
    public void setProgressVisible(boolean visible) {
        progressVisible = visible;
    }

    public final boolean hasUnresolvedReport() {
        return currentReport != null;
    }

    @Handler(declaredIn = OnDemandScanCommands.class, key = "ANTIVIRUS_ODSCAN_CLEAR_LAST_REPORT")
    public void clearLastReport() {
        currentReport = null;
        getScreenComponent().setValue(AntivirusEvents.UNRESOLVED_THREATS_FOUND, false);
    }

    /**
     * The report is updated and DETECTION_RULES_CHANGED published only when a report is held, but
     * a rules refresh is requested every time.
     */
    public void onRulesUpdated(RulesUpdatedEvent event) {
        if (currentReport != null) {
            currentReport.update(event.getVersion(), event.getRules());
            eventBus.publish(ScanEvent.DETECTION_RULES_CHANGED);
        }
        getScreenComponent().request(ResolverCommands.REFRESH_RULES);
    }

    /**
     * -1 is a working value never returned. With a scan available, a non-empty report gives 2 when
     * the scan runs in the background and 1 otherwise. An empty report or no available scan leaves
     * -1, which becomes 3 if a report is held and 0 if not; for example, no scan available with a
     * held report returns 3.
     */
    @Handler(declaredIn = OnDemandScanCommands.class, key = "ODSCAN_GET_UI_STATUS")
    public Integer getUiStatus() {
        int status = -1;

        boolean scanAvailable = (Boolean) getScreenComponent().request(ResolverCommands.IS_SCAN_AVAILABLE).get();
        if (scanAvailable) {
            ScanReport scanReport = (ScanReport) getScreenComponent().request(ResolverCommands.CURRENT_SCAN_REPORT).get();
            if (scanReport.isEmpty()) {
                status = -1;
            } else if((Boolean)getScreenComponent().request(ResolverCommands.IS_SCAN_RUNNING_IN_BACKGROUND).get()) {
                status = 2;
            } else {
                status = 1;
            }
        }

        if(status == -1 && hasUnresolvedReport()) {
            status = 3;
        }

        return status == -1 ? 0 : status;
    }

    /**
     * A null list is ignored; otherwise THREATS_RESOLVED is published even when no report is held.
     */
    public final void resolveThreats(List threats) {
        if (threats != null) {
            markResolvedThreats(threats);
            eventBus.publish(ScanEvent.THREATS_RESOLVED);
        }
    }

    /**
     * For each threat in the report, the first matching entry in the resolved list supplies its
     * resolution; threats with no match keep their current resolution.
     */
    public final void markResolvedThreats(List resolvedThreats) {
        if (currentReport != null) {
            for (Threat scanReportThreat : (List<Threat>) currentReport.getThreats()) {
                for (Threat newThreat : (List<Threat>) resolvedThreats) {
                    if (scanReportThreat.matches(newThreat)) {
                        scanReportThreat.setResolution(newThreat.getResolution());
                        break;
                    }
                }
            }
        }
    }

    public final void updateNotification() {
        List threats = (List)getScreenComponent().request(ResolverCommands.UNRESOLVED_THREATS).get();
        // Suppressed while the status is 1 or 2; getUiStatus runs twice here, each time issuing
        // its own resolver requests.
        boolean suppressNotification = getUiStatus() != 0 && getUiStatus() != 3;

        if (threats != null && threats.size() > 0 && !suppressNotification) {
            Bundle extras = new Bundle();
            // The notification's extras carry the threat count and whether any threat is a
            // detection.
            extras.putInt("ISSUES_COUNT", threats.size());
            extras.putBoolean("CONTAINS_DETECTIONS", ThreatUtils.containsDetections(threats));
            threatsNotifier.addExtras(extras);
            threatsNotifier.setCallback(getNotificationType(threats));
            // A notification already visible is shown again with the new extras and callback; one
            // not visible goes through dismiss instead.
            if (threatsNotifier.isVisible()) {
                threatsNotifier.show();
            } else {
                threatsNotifier.dismiss();
            }

        } else {
            // Reached when there are no unresolved threats, the list is null, or the status
            // suppresses the notification.
            threatsNotifier.hide();
        }
    }

    @Override
    public void onModulesOnDestroy() {
        subscriptions.dispose();
        super.onModulesOnDestroy();
    }

    /**
     * Critical maps to SECURITY_RISK and warning to ATTENTION; any other level, including null,
     * stays INFORMATION.
     */
    public final NotificationType getNotificationType(List threats) {
        NotificationType notificationType = NotificationType.INFORMATION;
        ScanResultHolder.Level highestSeverity = ThreatUtils.getHighestSeverity(threats);
        if (highestSeverity == ScanResultHolder.Level.SCAN_CRITICAL) {
            notificationType = NotificationType.SECURITY_RISK;
        } else if (highestSeverity == ScanResultHolder.Level.SCAN_WARNING) {
            notificationType = NotificationType.ATTENTION;
        }

        return notificationType;
    }

    @Override
    public void onModulesInit() {
        super.onModulesInit();

        // Both subscriptions are stored here so onModulesOnDestroy can dispose them.
        subscriptions = new CompositeDisposable(
                observe(RulesUpdatedEvents.class).asObservable().subscribe(event -> onRulesUpdated((RulesUpdatedEvent)event)),
                getEvents(ResolverEvents.class).latest().subscribe(list -> resolveThreats((List)list)));
    }

    @Handler(declaredIn = OnDemandScanCommands.class, key = "ANTIVIRUS_GET_UNRESOLVED_SCAN_REPORT")
    public ScanReport getUnresolvedReport() {
        return currentReport;
    }

    @Handler(declaredIn = OnDemandScanEvents.class, key = "ON_DEMAND_SCAN_FINISHED")
    public void onOnDemandScanFinished(ScanReport event) {
        getScreenComponent().setValue(AntivirusEvents.ON_DEMAND_SCAN_IN_PROGRESS, false);
        if (!event.isEmpty() && progressVisible) {
            currentReport = event;
            getScreenComponent().setValue(AntivirusEvents.UNRESOLVED_THREATS_FOUND, true);
        }

        updateNotification();
    }

    public Class getTargetClass() {
        return OnDemandScanFragment.class;
    }

    @Handler(declaredIn = OnDemandScanEvents.class, key = "ON_DEMAND_SCAN_STARTED")
    public void onOnDemandScanStarted(ScanRequestBuilder event) {
        currentReport = null;

        // The in-progress flag is set only for foreground scans, so a background scan reports
        // false here.
        getScreenComponent().setValue(AntivirusEvents.ON_DEMAND_SCAN_IN_PROGRESS, !event.isBackgroundScan());
        getScreenComponent().setValue(AntivirusEvents.UNRESOLVED_THREATS_FOUND, false);

        updateNotification();
    }

}
