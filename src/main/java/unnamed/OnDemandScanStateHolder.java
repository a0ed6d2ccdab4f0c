package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.quanorix.framework.commands.Handler;

import io.reactivex.rxjava3.disposables.Disposable;

public class OnDemandScanStateHolder extends ScanStateBase {
    public ScanResultHolder.Level scanResult = ScanResultHolder.Level.SCAN_OK;
    /** The scan whose end the card still shows; null while the card follows the scans. */
    public ScanRun selectedScan;

    @Override
    public ScanState getScanState() {
        // The order sets priority when several conditions hold: updating, outdated database,
        // paused, running, inactive, then report. A null flag value fails on unboxing.
        if (((Boolean) getCommandBus().observe(ProductConstants.IS_UPDATING).getValue()).booleanValue()) {
            return ScanState.UPDATING;
        }
        if (((Boolean) getCommandBus().query(OnDemandScanEvents.DATABASE_OUT_OF_DATE)).booleanValue()) {
            return ScanState.UPDATE;
        }
        if (((Boolean) getCommandBus().observe(ResolverCommands.IS_SCAN_PAUSED).getValue()).booleanValue()) {
            return ScanState.PAUSED;
        }
        if (((Boolean) getCommandBus().observe(ResolverCommands.IS_SCAN_RUNNING).getValue()).booleanValue()) {
            return ScanState.SCANNING;
        }
        if (isInactive()) {
            return ScanState.INACTIVE;
        }
        ScanRun lastReportRequest = (ScanRun) getCommandBus().observe(ScanReportKeys.LAST_REPORT).getValue();
        if (lastReportRequest != null) {
            if (lastReportRequest.isCancelled()) {
                // A cancelled scan records time 0 rather than an end time.
                setLastScanTime(0L);
            } else {
                // End time is start plus duration: start 1000 and duration 500 give 1500.
                setLastScanTime(lastReportRequest.getStartDate().getTime() + lastReportRequest.getDuration());
            }
            setLastScanResult(lastReportRequest.getResult());
            return ScanState.FINISHED_WITH_REPORT;
        }
        return ScanState.DEFAULT;
    }

    @Override
    @Handler(key = "ON_DEMAND_SCAN_FINISHED", declaredIn = OnDemandScanEvents.class)
    public void onOnDemandScanFinished(ScanRun scanRequest) {
        // Silent scans leave the time, result and state unchanged.
        if (!scanRequest.isSilent()) {
            if (scanRequest.isCancelled()) {
                setLastScanTime(0L);
            } else {
                // Without a report, the finish time is read from the clock when the event arrives.
                setLastScanTime(((Clock3) getService(Clock3.class)).now());
            }
            setLastScanResult(scanRequest.getResult());
            setState(ScanState.FINISHED_NO_REPORT);
        }
    }

    @Override
    @Handler(key = "ANTIVIRUS_ODSCAN_SCAN_PROGRESS_CHANGED", declaredIn = AntivirusEvents.class)
    public void onAntivirusScanProgress(ScanProgressEvent scanProgressEvent) {
        // Runs first, so the state check below sees any change the base class makes.
        super.onAntivirusScanProgress(scanProgressEvent);
        if (ScanState.SCANNING.equals(getCurrentState())) {
            // The result code is tracked only while this holder is in the SCANNING state.
            this.scanResult = scanProgressEvent.getLevel();
        }
    }

    @Override
    @Handler(key = "ON_DEMAND_SCAN_STARTED", declaredIn = OnDemandScanEvents.class)
    public void onOnDemandScanStarted(ScanRequestBuilder scanRequestBuilder) {
        if (isScanStartAllowed(scanRequestBuilder, getCurrentState())) {
            // A new scan starts from SCAN_OK, so no earlier result carries over.
            this.scanResult = ScanResultHolder.Level.SCAN_OK;
            setState(ScanState.SCANNING);
        }
    }

    @Override
    public boolean isScanStartAllowed(ScanRequestBuilder scanRequestBuilder, ScanState scanState) {
        // Only background requests are refused; the current state is not consulted.
        return !scanRequestBuilder.isBackground();
    }

    public long getPrimaryDelay() {
        // The stored setting must be a non-null Long, or unboxing fails.
        return clampToScanWindow(((Long) getDependency(Settings2.class).get(ScanScheduleKeys.PRIMARY_SCAN_TIME)).longValue());
    }

    public long getSecondaryDelay() {
        return clampToScanWindow(((Long) getDependency(Settings2.class).get(PreferenceKeys.SECONDARY_SCAN_TIME)).longValue());
    }

    // Times later than now are treated as unset
    public final long clampToScanWindow(long delay) {
        // With now at 5000, a stored 7000 gives 0 and a stored 3000 stays 3000.
        return delay > getService(Clock3.class).now() ? 0L : delay;
    }

    /** Clearing the scan lets the card show the scans' state again. */
    public void setSelectedScan(ScanRun scan) {
        this.selectedScan = scan;
        if (scan == null) {
            setState(getScanState());
        }
    }

    /**
     * Updates the detection modules through the app's updater (UPDATER_UPDATE), which fetches them
     * from the update server, installs them when they are newer, and keeps the time of the update.
     * The card shows the update running, then its end as the updater tells it; when the updater
     * can't start one, or the server gives no module, or it doesn't load, the update ends in its
     * error state and the modules stay.
     */
    public void performUpdate() {
        MutableLiveData<Boolean> updating = (MutableLiveData<Boolean>) getCommandBus().observe(ProductConstants.IS_UPDATING);
        if (updating.getValue()) {
            return;
        }
        updating.setValue(true);
        setState(getScanState());
        EventDispatcherModule commands = AppContextHolder.getComponent(EventDispatcherModule.class);
        Disposable end = AppContextHolder.getComponent(Updater.class).getStatusSubject().observe().take(1)
                .subscribe(status -> onUpdateFinished((UpdateStatus) status));
        commands.request(ProductConstants.UPDATER_UPDATE, null);
        if (!Boolean.TRUE.equals(commands.request(ProductConstants.UPDATER_IS_UPDATE_IN_PROGRESS, null))) {
            end.dispose();
            onUpdateFinished(UpdateStatus.FAILED);
        }
    }

    public final void onUpdateFinished(UpdateStatus status) {
        ((MutableLiveData<Boolean>) getCommandBus().observe(ProductConstants.IS_UPDATING)).setValue(false);
        setState(status.isUpdateDone() ? ScanState.UPDATED : ScanState.UPDATED_ERROR);
    }
}
