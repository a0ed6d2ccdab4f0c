package unnamed;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;

/**
 * The calendar months that the statistics are summed by, in the device's time zone: a month is
 * named by its offset from the month of a given time.
 */
public abstract class TimeIntervals {

    /** The start of the month that lies the given number of months after the month of time. */
    public static long shiftInterval(long time, ZoneId zone, int months) {
        return monthStart(time, zone).plusMonths(months).toInstant().toEpochMilli();
    }

    /** The length of that month. */
    public static long intervalLength(long time, ZoneId zone, int months) {
        ZonedDateTime start = monthStart(time, zone).plusMonths(months);
        return ChronoUnit.MILLIS.between(start, start.plusMonths(1));
    }

    /** The last moment of that month. */
    public static long offsetMillis(long time, ZoneId zone, int months) {
        return shiftInterval(time, zone, months + 1) - 1;
    }

    /** The time as milliseconds since the epoch (the times here are kept so). */
    public static long toMillis(long time) {
        return time;
    }

    private static ZonedDateTime monthStart(long time, ZoneId zone) {
        return Instant.ofEpochMilli(time).atZone(zone).truncatedTo(ChronoUnit.DAYS).withDayOfMonth(1);
    }
}
