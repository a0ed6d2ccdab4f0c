package unnamed;

/**
 * A settings value that ValueWriter writes as a nested value of its own.
 */
public interface SettingsBoolean {
}
