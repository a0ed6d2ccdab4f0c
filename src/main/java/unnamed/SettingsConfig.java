package unnamed;

/**
 * Configuration that Settings3 carries.
 */
public final class SettingsConfig {
}
