package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A ServiceStore that only keeps the services; a later registration of a type replaces the earlier
 * one.
 */
public class DefaultServiceStore implements ServiceStore {
    public final Map<Class, Object> services = new ConcurrentHashMap<>();

    @Override
    public Object get(Class type) {
        return services.get(type);
    }

    @Override
    public void register(Class type, Object service) {
        services.put(type, service);
    }

    @Override
    public void remove(Class type) {
        services.remove(type);
    }

    @Override
    public void clear() {
        services.clear();
    }
}
