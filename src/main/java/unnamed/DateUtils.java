package unnamed;

import java.time.Instant;
import java.time.format.DateTimeParseException;

/**
 * Dates of the licence server's files.
 */
public final class DateUtils {
    private DateUtils() {
    }

    /** The epoch milliseconds of an ISO-8601 instant (2026-12-31T23:59:59Z); 0 when it is none. */
    public static long parseDate(String date) {
        if (StringUtils.isEmpty(date)) {
            return 0;
        }
        try {
            return Instant.parse(date.trim()).toEpochMilli();
        } catch (DateTimeParseException e) {
            return 0;
        }
    }
}
