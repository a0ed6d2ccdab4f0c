package unnamed;

/**
 * The current time, in epoch microseconds or milliseconds; the system's clock unless a caller is given another.
 */
public interface Clock {
    Clock SYSTEM = MicrosClock.instance;

    /** The current time in epoch microseconds. */
    long currentMicros();

    default long now() {
        return currentMicros() / 1000;
    }
}
