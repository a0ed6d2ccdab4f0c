package unnamed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The settings that the application's modules read and change, kept in the app's settings store
 * (SettingsStore2). The listeners of a key are told of each change that goes through here. It keeps
 * stored lists too (ListKey): each item as the node of properties that it writes.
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

    /** Takes the key's stored value off, so that it reads as its default again. */
    public void reset(PropertyKey key) {
        set(key, null);
    }

    /** Whether a value is stored for the key (its default aside). */
    public boolean hasValue(PropertyKey key) {
        return SettingsStore2.preferences().contains(key.getName());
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

    /** The stored list's items, in the order they were added. */
    public synchronized <T extends ListItem2> List<T> getList(ListKey<T> key) {
        List<T> items = new ArrayList<>();
        try {
            JSONArray stored = new JSONArray(SettingsStore2.preferences().getString(key.name, "[]"));
            for (int i = 0; i < stored.length(); i++) {
                JSONObject json = stored.getJSONObject(i);
                PropertyNode node = new PropertyNode();
                for (Iterator<String> names = json.keys(); names.hasNext(); ) {
                    String name = names.next();
                    node.putString(name, json.getString(name));
                }
                T item = key.itemType.getConstructor().newInstance();
                item.readFrom(() -> node);
                item.setIndex(i);
                items.add(item);
            }
        } catch (JSONException | ReflectiveOperationException e) {
            throw new IllegalStateException("stored list " + key.name + " can't be read", e);
        }
        return items;
    }

    public synchronized <T extends ListItem2> void addItem(ListKey<T> key, T item) {
        List<T> items = getList(key);
        items.add(item);
        store(key, items);
    }

    /** Takes the first item that equals the given one off the list. */
    public synchronized <T extends ListItem2> void removeItem(ListKey<T> key, T item) {
        List<T> items = getList(key);
        items.remove(item);
        store(key, items);
    }

    public synchronized void clear(ListKey<?> key) {
        SettingsStore2.preferences().edit().remove(key.name).apply();
    }

    private <T extends ListItem2> void store(ListKey<T> key, List<T> items) {
        JSONArray stored = new JSONArray();
        for (T item : items) {
            JSONObject json = new JSONObject();
            item.writeTo(node -> {
                for (PropertyNode.Child child : node.getAllProperties()) {
                    if (child.value != null) {
                        try {
                            json.put(child.nodeId, child.value.toString());
                        } catch (JSONException e) {
                            throw new IllegalStateException(e);
                        }
                    }
                }
            });
            stored.put(json);
        }
        SettingsStore2.preferences().edit().putString(key.name, stored.toString()).apply();
    }
}
