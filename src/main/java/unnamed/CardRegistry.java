package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Which card draws the header of each kind of dashboard section: a factory per section type.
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

    /** Makes the card that draws one section's header. */
    public abstract static class Factory {
        public abstract DashboardCard create(Object item);
    }
}
