package unnamed;

/**
 * Told on the controller's thread when the device configuration has changed, and once when it is
 * added, so it can take the current configuration.
 */
public interface ConfigurationChangeListener {
    void onConfigurationChanged();
}
