package unnamed;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;

/**
 * The security report's intervals: calendar months in a time zone. Times are milliseconds since
 * the epoch; an interval offset counts months forward (negative: back).
 */
public final class TimeIntervals {
    private TimeIntervals() {
    }

    /** The time moved by that many months (the same day of the month where the month has it). */
    public static long shiftInterval(long time, ZoneId zone, int intervals) {
        return at(time, zone).plusMonths(intervals).toInstant().toEpochMilli();
    }

    /** The start of the month that lies that many months from the time's month. */
    public static long offsetMillis(long time, ZoneId zone, int intervals) {
        return monthStart(time, zone, intervals).toInstant().toEpochMilli();
    }

    /** How long the month is that lies that many months from the time's month. */
    public static long intervalLength(long time, ZoneId zone, int intervals) {
        ZonedDateTime start = monthStart(time, zone, intervals);
        return ChronoUnit.MILLIS.between(start, start.plusMonths(1));
    }

    /** An interval's time as milliseconds since the epoch (the times here already are). */
    public static long toMillis(long time) {
        return time;
    }

    private static ZonedDateTime at(long time, ZoneId zone) {
        return ZonedDateTime.ofInstant(Instant.ofEpochMilli(time), zone);
    }

    private static ZonedDateTime monthStart(long time, ZoneId zone, int intervals) {
        return at(time, zone).plusMonths(intervals).withDayOfMonth(1).truncatedTo(ChronoUnit.DAYS);
    }
}
