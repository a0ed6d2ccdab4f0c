package unnamed;

/**
 * The canvas that {@link ServiceRegistry} keeps.
 */
public interface ComposeCanvas {
}
