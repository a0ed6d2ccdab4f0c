package unnamed;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * Calendar arithmetic on epoch milliseconds.
 */
public final class TimeUtils {
    private TimeUtils() {
    }

    /**
     * The start of the day that holds {@code time} in {@code zone}, in epoch milliseconds: the
     * point from which a licence's expiry day is counted.
     */
    public static long endOfDay(long time, TimeZone zone) {
        Calendar calendar = Calendar.getInstance(zone);
        calendar.setTimeInMillis(time);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
