package unnamed;

/** The remote configuration's values, as the flags read them (RemoteFlags; RemoteConfigController). */
public interface RemoteConfig {
    /** The key's value, or defaultValue while the configuration has none. */
    boolean getBoolean(String key, boolean defaultValue);
}
