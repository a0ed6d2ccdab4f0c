package unnamed;

/**
 * The settings that a combined service runs with.
 */
public interface ServiceSettings {
}
