package unnamed;

/**
 * An entry of the settings.
 */
public abstract class SettingsEntry {
}
