package unnamed

import java.time.LocalDateTime

/** A time from [start] to [endInclusive], both in the offers' local time. */
data class DateTimeRange(val start: LocalDateTime, val endInclusive: LocalDateTime) {
    operator fun contains(time: LocalDateTime): Boolean = !time.isBefore(start) && !time.isAfter(endInclusive)
}
