package unnamed;

/**
 * The time of the device's clock, in milliseconds since the epoch.
 */
public class Clock3 {
    public long now() {
        return System.currentTimeMillis();
    }

    public long currentTimeMillis() {
        return now();
    }
}
