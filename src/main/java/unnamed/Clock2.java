package unnamed;

/**
 * Clock for getting system time (in millis)
 */
public abstract class Clock2 {
    /**
     * Wall-clock time; it can jump when the system clock is changed.
     */
    public static final long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
