package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A ServiceStore of Lifecycle services: a service it drops, because it is removed, replaced or the
 * store is cleared, is destroyed.
 */
public class SingletonServiceStore extends DefaultServiceStore {

    @Override
    public void register(Class type, Object service) {
        Object previous = services.put(type, service);
        if (previous != service) {
            destroy(previous);
        }
    }

    @Override
    public void remove(Class type) {
        destroy(services.remove(type));
    }

    @Override
    public void clear() {
        List<Object> dropped = new ArrayList<>(services.values());
        services.clear();
        for (Object service : dropped) {
            destroy(service);
        }
    }

    public static void destroy(Object service) {
        if (service instanceof Lifecycle) {
            ((Lifecycle) service).onDestroy();
        }
    }
}
