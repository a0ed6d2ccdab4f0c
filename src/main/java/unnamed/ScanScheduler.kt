package unnamed

import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.ScanReport.Mode

internal class ScanScheduler : ScanScheduling, ActionHandlerAware {

    override suspend fun startScan(
        trigger: ScanTrigger,
    ) {
        val scanStartEvent = buildScanStartEvent(trigger)

        scheduleScanJob(scanStartEvent)
    }

    /**
     * Always asks the scheduled controller for its threat count.
     */
    private suspend fun fetchThreatCountIfNeeded(): Int {
        val scheduledController = requestLegacyComponent(ScheduledScanController::class.java).await()
        return scheduledController.threatCount
    }

    private suspend fun buildScanStartEvent(
        trigger: ScanTrigger
    ): ScanStartEvent {

        // Charger trigger maps to charging scan mode, idle trigger to idle mode.
        val currentMode = when (trigger) {
            ScanTrigger.ON_CHARGER -> Mode.SCAN_WHILE_CHARGING
            ScanTrigger.ON_IDLE -> Mode.ON_IDLE
        }

        val scanJobInfo = ScanStartEvent.builder()
            .setMode(currentMode)
            .setCount(fetchThreatCountIfNeeded())
            .build()

        return scanJobInfo

    }

    private suspend fun scheduleScanJob(scanStartEvent: ScanStartEvent) {
        val scanController = requestLegacyComponent(ScanController::class.java).await()
        // Suspends until the first report arrives; later reports are ignored once the continuation
        // is resumed.
        suspendCancellableCoroutine { continuation ->
            val disposable = scanController.reports()
                .subscribe { scanReport ->
                    if (continuation.isActive) {
                        continuation.resume(scanReport)
                    }
                }
            // Subscription is made before start, so a report emitted right after start can still
            // resume the caller.
            scanController.start(scanStartEvent)
            // Cancelling the caller stops the scan as user-stopped and drops the subscription.
            continuation.invokeOnCancellation {
                scanController.stop(ScanStopReason.BY_USER)
                disposable.dispose()
            }
        }
    }

}
