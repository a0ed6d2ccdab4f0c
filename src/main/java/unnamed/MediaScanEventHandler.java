/*
 * Handles three UI events routed by their UiEvents keys. Scan start and finish update
 * ScanStatusModule with the matching ScanTexts entry. A threats-found report is turned into a
 * RiskStateEvent carrying one boolean.
 */
package unnamed;

import android.os.Bundle;

import com.quanorix.framework.commands.Handler;

public class MediaScanEventHandler extends ModuleEventHandlers {
    @Handler(declaredIn = UiEvents.class, key = "UI_DISPLAY_EXTERNAL_MEDIA_SCAN_FINISHED")
    public void onExternalMediaScanFinished() {
        // The finished text is wrapped in a TextSource before it is passed, while showStarted
        // below takes the ScanTexts constant directly.
        getModule(ScanStatusModule.class).showResult(TextSource.fromResource(ScanTexts.EXTERNAL_MEDIA_SCAN_FINISHED));
    }

    @Handler(declaredIn = UiEvents.class, key = "UI_DISPLAY_EXTERNAL_MEDIA_SCAN_START")
    public void onExternalMediaScanStarted() {
        getModule(ScanStatusModule.class).showStarted(ScanTexts.EXTERNAL_MEDIA_SCAN_STARTED);
    }

    @Handler(declaredIn = UiEvents.class, key = "UI_DISPLAY_THREATS_FOUND")
    public void onThreatsFound(ScanReport scanReport) {
        notifyRiskState(scanReport);
    }

    public void notifyRiskState(ScanReport scanReport) {
        // The flag is true only when the evaluated status is SCAN_CRITICAL; every other status
        // posts false.
        boolean isCritical = ScanResultEvaluator.evaluate(scanReport.getResult()) == ScanResultHolder.Status.SCAN_CRITICAL;
        Bundle bundle = new Bundle();
        bundle.putBoolean("RISK_STATE_BUNDLE_KEY", isCritical);
        UiEventBus.post(RiskStateEvent.class, bundle);
    }
}
