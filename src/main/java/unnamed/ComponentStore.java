package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The application's components, one instance per type, in the order they were registered.
 */
public class ComponentStore {
    public final Map<Class, Object> components = new LinkedHashMap<>();

    /**
     * Returns this store, so registrations can be chained.
     */
    public synchronized ComponentStore register(Class type, Object component) {
        components.put(type, component);
        return this;
    }

    public synchronized <T> T get(Class<T> type) {
        return type.cast(components.get(type));
    }

    /**
     * A copy, in registration order.
     */
    public synchronized List<Object> getAll() {
        return new ArrayList<>(components.values());
    }
}
