package unnamed;

/**
 * What the first-run setup tells the components that wait for it.
 */
public enum SetupSignal {
    READY
}
