package unnamed;

/**
 * The settings of a feature, as its configuration gives them (such as CharonConfig's).
 */
public interface ConfigSource {
}
