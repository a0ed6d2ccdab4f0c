package unnamed;

/**
 * Told when a setting that it listens to in LicenseSettings changes.
 */
public interface SettingChangeListener {
    void onSettingChanged(PropertyKey key, Object newValue, LicenseSettings settings);
}
