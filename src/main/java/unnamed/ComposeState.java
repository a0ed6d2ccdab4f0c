package unnamed;

/**
 * The state that {@link ServiceRegistry} keeps.
 */
public interface ComposeState {
}
