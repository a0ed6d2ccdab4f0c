package unnamed;

/**
 * The settings that a feature's component hands to its users together with its handler.
 */
public interface Settings {
}
