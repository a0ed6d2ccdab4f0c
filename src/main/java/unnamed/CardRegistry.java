package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Which card each kind of row draws its items with: a factory per row type.
 */
public class CardRegistry {
    public final Map<Class<?>, Factory> factories = new HashMap<>();

    public void register(Class<?> type, Factory factory) {
        factories.put(type, factory);
    }

    /** The factory registered for {@code type}, or null when none is. */
    public Factory factoryFor(Class<?> type) {
        return factories.get(type);
    }

    /** Makes the card that draws one item. */
    public abstract static class Factory {
        public abstract DashboardCard create(Object item);
    }
}
