package unnamed;

/**
 * The settings that a ConfigState reports.
 */
public interface ConfigSettings {
}
