/*
 * Coordinates one scan. It owns a ScanRun built from the request settings, a ScanProgressEvent
 * that accumulates results, and the Scanner that does the work. applyResult merges each incoming
 * event into the ScanRun and mirrors its result, total, details and level into scanResult.
 * copyResult hands out a snapshot, and onScanRequested stops the scanner once, guarded by
 * scanFinished.
 */
package unnamed;

import java.util.List;

public class ScanController implements ScanHandler {
    public final ScanRequestBuilder settings;
    public final ScanRun scanState;
    public final ScanProgressEvent scanResult;
    public final Scanner scanner;
    public boolean scanFinished;

    public ScanController(ScanRequestBuilder settings, Scanner scanner) {
        this.scanFinished = false;
        this.settings = settings;
        this.scanState = new ScanRun(settings);
        // The config's prevention and signature switches seed the run's flags before the scanner
        // is stored, so they are in place before startScan can be called.
        ScanConfig config = this.getComponent(ScanConfigSource.class).getConfig();
        this.scanState.setFlags(config.isPreventionEnabled(), config.isSignatureEnabled());
        this.scanResult = new ScanProgressEvent();
        this.scanner = scanner;
    }

    public void onScanRequested(ScanStopReason reason) {
        // Later calls return here, so finish and stop run at most once per controller.
        if (this.scanFinished) {
            return;
        }
        this.scanState.finish();
        this.scanner.stop(reason);
        this.scanFinished = true;
    }

    public void finishForcedScan() {
        Logger3.getInstance().forClass(ScanSession.class).log("Forced scan finish");
        this.scanner.forceFinish();
    }

    public ScanProgressEvent copyResult() {
        ScanProgressEvent copy = new ScanProgressEvent();
        // The copy takes its item list from scanState rather than scanResult and passes false for
        // the same flag that applyResult uses.
        copy.update(this.scanResult.getResult(), this.scanResult.getTotal(), false, this.scanState.getItems(), this.scanResult.getDetails());
        copy.setLevel(this.scanResult.getLevel());
        return copy;
    }

    public ScanRun getScanState() {
        return this.scanState;
    }

    public boolean isScanFinished() {
        return this.scanFinished;
    }

    public boolean isScanning() {
        return this.scanner.isScanning();
    }

    public boolean isEnabled() {
        return this.settings.isEnabled();
    }

    public void setProgress(int i) {
        this.scanState.updateProgress(this.scanner.getTotal(), i);
    }

    public void setFlags(boolean prevention, boolean signature) {
        this.scanState.setFlags(prevention, signature);
    }

    public void startScan() {
        this.scanner.start();
    }

    public void applyResult(ScanProgressEvent event) {
        List<AppEntry> appOrThreatList = event.getEntries();
        // merge returns the full item list after this event's apps or threats are added, and that
        // list replaces the result list below.
        List<ScanItem> completeList = scanState.merge(appOrThreatList);

        scanResult.update(event.getResult(), event.getTotal(), false, completeList, event.getDetails());
        scanResult.setLevel(event.getResult().getLevel());
        // Progress is pushed to the run only after scanResult is updated, so it uses this event's
        // total.
        scanState.updateProgress(scanResult.getTotal(), scanResult.getProgress());
    }
}
