package unnamed;

/**
 * Tells whether the system lets the app run in the background without battery optimization.
 */
public interface BatteryOptimizationChecker {
    State check();

    enum State {
        GRANTED,
        NOT_GRANTED
    }
}
