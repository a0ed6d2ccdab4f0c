/*
 * Builds a feature state flow gated on application setup, a free license, the scan-required use
 * case, screen off and power connected, each added to FeatureStateBuilder before build.
 */
package unnamed

import com.quanorix.feature.antivirus.domain.onchargerscan.usecase.OnChargerScanUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import unnamed.ScreenStateMonitor.ScreenState

internal class OnChargerScanFlow(
    featureFlowBuilder: FeatureStateBuilder,
    getScanRequiredOnCurrentDbUpdates: OnChargerScanUseCase,
    screenStateMonitor: ScreenStateMonitor,
    powerStateMonitor: PowerStateMonitor
) : PurchaseUpdates {
    override val purchaseFlow: Flow<FeatureState> = featureFlowBuilder
        .requireApplicationSetup()
        .requireFreeLicense()
        .requireEnabled(getScanRequiredOnCurrentDbUpdates())
        .requireEnabled(
            enabledUpdates = screenStateMonitor.observe().map {
                // True only for SCREEN_OFF, so any other screen state gives false.
                it == ScreenState.SCREEN_OFF
            }
        )
        .requireEnabled(
            enabledUpdates = powerStateMonitor.observe().map {
                // True only for POWER_CONNECTED; every other PowerState gives false.
                it == PowerState.POWER_CONNECTED
            }
        )
        .build()
}
