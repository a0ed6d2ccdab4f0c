package unnamed;

/**
 * A condition that the system may put on what the app does in the background.
 */
public interface Restriction {
}
