package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A message to one of the app's components, by its class: its values, delivered by send() to the
 * component that AppGraph's component store holds under that class, where that component takes
 * messages (a {@link Receiver}); a component that takes none, or none at all, leaves it unread.
 */
public final class ComponentMessage {
    public final Class<?> target;
    public final Map<String, Object> values = new LinkedHashMap<>();

    /** A component that takes messages. */
    public interface Receiver {
        void onMessage(Map<String, Object> values);
    }

    private ComponentMessage(Class<?> target) {
        this.target = target;
    }

    public static ComponentMessage to(Class<?> target) {
        return new ComponentMessage(target);
    }

    public ComponentMessage put(String key, Object value) {
        values.put(key, value);
        return this;
    }

    public void send() {
        Object component = AppGraph.getInstance().getComponentStore().get(target);
        if (component instanceof Receiver) {
            ((Receiver) component).onMessage(values);
        }
    }
}
