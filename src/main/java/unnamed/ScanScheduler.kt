/*
 * Starts a device scan for a charger or idle trigger and suspends until the first scan report
 * arrives. startScan builds a request from the trigger's mode and the scheduled controller's
 * count. scheduleScanJob subscribes to the repository's reports before starting the scan, so a
 * report sent right after start is not missed. Cancelling the waiting coroutine stops the scan and
 * disposes the subscription.
 */
package unnamed

import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.ScanRun.ScanType as Mode

internal class ScanScheduler : ScanScheduling, ActionHandlerAware {

    override suspend fun startScan(
        trigger: ScanTrigger,
    ) {
        val scanStartEvent = buildScanStartEvent(trigger)

        scheduleScanJob(scanStartEvent)
    }

    /**
     * Always asks the scheduled controller for the scan level of its scans.
     */
    private suspend fun fetchThreatCountIfNeeded(): Int {
        val scheduledController = requestLegacyComponent(ScheduledScanController::class.java).await()
        return scheduledController.count
    }

    private suspend fun buildScanStartEvent(
        trigger: ScanTrigger
    ): ScanRequestBuilder {

        val currentMode = when (trigger) {
            ScanTrigger.ON_CHARGER -> Mode.ON_CHARGING
            ScanTrigger.ON_IDLE -> Mode.ON_IDLE
        }

        val scanJobInfo = ScanRequestBuilder.builder()
            .setType(currentMode)
            .setScanLevel(fetchThreatCountIfNeeded())
            .build()

        return scanJobInfo

    }

    private suspend fun scheduleScanJob(scanStartEvent: ScanRequestBuilder) {
        val scanController = requestLegacyComponent(ScanRepository::class.java).await()
        suspendCancellableCoroutine { continuation ->
            val disposable = scanController.reports()
                .subscribe { scanReport ->
                    if (continuation.isActive) {
                        continuation.resume(scanReport)
                    }
                }
            // Must run after subscribe; starting first could emit a report before anyone listens.
            scanController.start(scanStartEvent)
            continuation.invokeOnCancellation {
                scanController.stop(ScanStopReason.BY_USER)
                disposable.dispose()
            }
        }
    }

}
