package unnamed;

/**
 * Implemented by components whose enabled state can be queried.
 */
public interface Enableable {

    /**
     * Returns {@code true} if this component is enabled.
     */
    boolean isEnabled();
}
