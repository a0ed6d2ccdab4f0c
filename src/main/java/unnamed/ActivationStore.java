package unnamed;

/**
 * Whether a stored protection (such as a stored code) is turned on.
 */
public interface ActivationStore {
    boolean isActive();

    void setActive(boolean active);
}
