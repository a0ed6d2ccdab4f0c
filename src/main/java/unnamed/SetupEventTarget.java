package unnamed;

/**
 * A component of the application that waits for the first-run setup: the setup tells it its
 * signal once the wizard has finished.
 */
public interface SetupEventTarget {
    void dispatch(SetupSignal signal);
}
