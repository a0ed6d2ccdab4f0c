package unnamed

import java.time.Duration
import java.time.LocalDateTime

/**
 * When a timed state begins and ends, as offsets from the stored start time, and the snooze
 * window that may hold it back.
 */
data class ExpirationData(
    val startOffset: Duration,
    val endOffset: Duration,
    val snooze: Snooze? = null,
) {
    /** A window of time, from start to end. */
    data class Snooze(val start: LocalDateTime, val end: LocalDateTime) {
        fun contains(time: LocalDateTime): Boolean = !time.isBefore(start) && !time.isAfter(end)
    }
}
