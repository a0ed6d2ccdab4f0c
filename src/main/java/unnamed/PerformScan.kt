package unnamed

/**
 * Performs the automatic scan of a trigger: it hands the trigger to the scan scheduling and
 * returns when the scan has ended.
 */
class PerformScan(private val scanScheduling: ScanScheduling) {
    suspend operator fun invoke(trigger: ScanTrigger) {
        scanScheduling.startScan(trigger)
    }
}
