package unnamed

import com.quanorix.feature.antivirus.domain.onchargerscan.usecase.OnChargerScanRunner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The on-charger scan: when its feature becomes active (OnChargerScanFlow: the app set up, the
 * licence's tier, a detection database newer than the last on-charger scan's, the screen off and
 * the charger connected), it scans the device, where the user allows scans while charging, and
 * then records the database version it scanned with. Deactivation cancels a scan that runs.
 */
class OnChargerScanHandler(
    private val performScan: PerformScan,
    private val onChargerScanRunner: OnChargerScanRunner,
    private val scanContext: ScanContext,
) : FeatureController {

    override fun activate(featureScope: CoroutineScope) {
        featureScope.launch(scanContext.dispatcher) {
            if (SettingsStore2.get(AntivirusSettings.SCAN_WHILE_CHARGING) == true) {
                performScan(ScanTrigger.ON_CHARGER)
                onChargerScanRunner.run()
            }
        }
    }
}
