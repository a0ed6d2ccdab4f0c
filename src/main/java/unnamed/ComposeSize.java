package unnamed;

/**
 * The size that {@link ServiceRegistry} keeps.
 */
public interface ComposeSize {
}
