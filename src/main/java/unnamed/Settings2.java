package unnamed;

/**
 * The app's stored settings as a dependency: reads and writes SettingsStore2 under PropertyKeys.
 */
public class Settings2 implements ConfigSource {
    @Override
    public Object get(PropertyKey key) {
        return SettingsStore2.get(key);
    }

    public void set(PropertyKey key, Object value) {
        SettingsStore2.set(key, value);
    }

    @Override
    public void put(PropertyKey key, Object value) {
        set(key, value);
    }

    public void remove(PropertyKey key) {
        SettingsStore2.preferences().edit().remove(key.getName()).commit();
    }

    public boolean contains(PropertyKey key) {
        return isSet(key);
    }

    public boolean isSet(PropertyKey key) {
        return SettingsStore2.preferences().contains(key.getName());
    }
}
