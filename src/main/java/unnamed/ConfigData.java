package unnamed;

/**
 * The data that a ConfigHolder holds as its source.
 */
public interface ConfigData {
}
