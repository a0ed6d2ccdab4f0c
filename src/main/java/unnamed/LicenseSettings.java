package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The settings that the application's modules read and change, kept in the app's settings store
 * (SettingsStore2). The listeners of a key are told of each change that goes through here.
 */
public class LicenseSettings {
    public final Map<PropertyKey, List<SettingChangeListener>> listeners = new LinkedHashMap<>();

    @SuppressWarnings("unchecked")
    public <T> T get(PropertyKey<T> key) {
        return (T) SettingsStore2.get(key);
    }

    public void set(PropertyKey key, Object value) {
        SettingsStore2.set(key, value);
        List<SettingChangeListener> keyListeners;
        synchronized (listeners) {
            List<SettingChangeListener> registered = listeners.get(key);
            keyListeners = registered == null ? new ArrayList<>() : new ArrayList<>(registered);
        }
        for (SettingChangeListener listener : keyListeners) {
            listener.onSettingChanged(key, value, this);
        }
    }

    /** A listener added twice for a key is told once. */
    public void addListener(PropertyKey key, SettingChangeListener listener) {
        synchronized (listeners) {
            List<SettingChangeListener> keyListeners = listeners.get(key);
            if (keyListeners == null) {
                keyListeners = new ArrayList<>();
                listeners.put(key, keyListeners);
            }
            if (!keyListeners.contains(listener)) {
                keyListeners.add(listener);
            }
        }
    }

    /** Takes the listener off every key. */
    public void unregister(SettingChangeListener listener) {
        synchronized (listeners) {
            for (List<SettingChangeListener> keyListeners : listeners.values()) {
                keyListeners.remove(listener);
            }
        }
    }
}
