package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Classes by key, each made anew (through its constructor without arguments) when a key is asked
 * for, e.g. the legacy notifications' models by their notifications' keys.
 */
public class ClassRegistry {
    public final Map<String, Class<?>> classes = new HashMap<>();

    public void register(String key, Class<?> type) {
        classes.put(key, type);
    }

    /** A new instance of the key's class; null when no class is registered under the key. */
    public Object create(String key) {
        Class<?> type = classes.get(key);
        if (type == null) {
            return null;
        }
        try {
            return type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(key, e);
        }
    }
}
