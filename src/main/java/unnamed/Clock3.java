package unnamed;

import java.time.ZoneId;

import javax.inject.Inject;

/**
 * The current time, in milliseconds since the epoch, from the system clock.
 */
public class Clock3 {

    @Inject
    public Clock3() {
    }

    public long now() {
        return System.currentTimeMillis();
    }

    public long currentTimeMillis() {
        return now();
    }

    /** The time zone of the device. */
    public ZoneId getZone() {
        return ZoneId.systemDefault();
    }
}
