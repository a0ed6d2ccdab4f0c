package unnamed;

/**
 * The current time, in epoch milliseconds; the system's clock unless a caller is given another.
 */
public interface Clock {
    Clock SYSTEM = System::currentTimeMillis;

    long now();
}
