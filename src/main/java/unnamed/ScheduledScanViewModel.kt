package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The switches of the scheduled scans that ScheduledScanController keeps: the scan on its
 * schedule, and the scan while the device idles on its charger (the on-charger scan).
 */
class ScheduledScanViewModel : BaseViewModel() {
    data class ScheduleState(val scheduled: Boolean, val idle: Boolean)

    suspend fun getScheduleState(): ScheduleState = withContext(Dispatchers.IO) {
        ScheduleState(
            scheduled = EventRegistry2.request(ResolverCommands.ANTIVIRUS_IS_SCHEDULED_SCAN_ENABLED).result == true,
            idle = EventRegistry2.request(ResolverCommands.ANTIVIRUS_IS_SCAN_WHILE_CHARGING_ENABLED).result == true,
        )
    }

    /** A null switch stays as it is. */
    fun setScanFlags(scheduled: Boolean? = null, idle: Boolean? = null) {
        scheduled?.let { EventRegistry2.post(ResolverCommands.ANTIVIRUS_ENABLE_SCHEDULED_SCAN, it) }
        idle?.let { EventRegistry2.post(ResolverCommands.ANTIVIRUS_ENABLE_SCAN_WHILE_CHARGING, it) }
    }
}
