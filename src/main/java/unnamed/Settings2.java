package unnamed;

import java.util.Collections;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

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
        SettingsStore2.set(key, null);
    }

    public boolean contains(PropertyKey key) {
        return isSet(key);
    }

    /** The set stored under the key, each element read back through the key's type's fromString. */
    public <T> Set<T> getSet(PropertyKey<T> key) {
        Set<T> values = new HashSet<>();
        for (String text : SettingsStore2.preferences().getStringSet(key.getName(), Collections.emptySet())) {
            values.add((T) SettingsStore2.fromString(key, text));
        }
        return values;
    }

    /** Adds the value, in its text form, to the set stored under the key. */
    public void addToSet(PropertyKey key, Object value) {
        Set<String> values = new HashSet<>(SettingsStore2.preferences().getStringSet(key.getName(), Collections.emptySet()));
        values.add(value.toString());
        SettingsStore2.preferences().edit().putStringSet(key.getName(), values).apply();
    }

    /**
     * The list stored under the key as NAME_0 ... NAME_(n-1), with the slot count in NAME_MAX, an
     * empty slot left out; each item read back through the key's type's fromString.
     */
    public <T> List<T> getList(PropertyKey<T> key) {
        List<T> values = new ArrayList<>();
        int slots = SettingsStore2.preferences().getInt(key.getName() + "_MAX", 0);
        for (int i = 0; i < slots; i++) {
            String text = SettingsStore2.preferences().getString(key.getName() + "_" + i, "");
            if (!text.isEmpty()) {
                values.add((T) SettingsStore2.fromString(key, text));
            }
        }
        return values;
    }

    public boolean isSet(PropertyKey key) {
        return SettingsStore2.preferences().contains(key.getName());
    }
}
