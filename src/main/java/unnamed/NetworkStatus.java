package unnamed;

/**
 * The state of the device's network, as ConnectivityObserver tells it.
 */
public interface NetworkStatus {

    /** Whether the default network can be used. */
    enum Availability {
        AVAILABLE,
        NOT_AVAILABLE
    }
}
