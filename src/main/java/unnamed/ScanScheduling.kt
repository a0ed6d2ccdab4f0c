package unnamed

/**
 * Runs an automatic scan for its trigger, suspending until the scan has ended.
 */
interface ScanScheduling {
    suspend fun startScan(trigger: ScanTrigger)
}
