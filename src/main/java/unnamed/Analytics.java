package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Records analytics events and property values on the device; nothing leaves it. The latest 100
 * events are kept in order, each as its name, "name=value" or "name{parameters}", and each is also
 * logged. An instance collects the parameters of one event until send().
 */
public class Analytics {
    public static final int MAX_EVENTS = 100;

    public static final List<String> events = new ArrayList<>();
    public static final Map<String, Object> values = new HashMap<>();

    public final Map<String, Object> parameters = new LinkedHashMap<>();

    public static Analytics create() {
        return new Analytics();
    }

    public static Analytics instance() {
        return create();
    }

    public static void report(EventKey event) {
        record(event.getName());
    }

    public static void reportWithValue(EventKey event, Object value) {
        record(event.getName() + "=" + value);
    }

    public static void setValue(PropertyKey key, Object value) {
        synchronized (values) {
            values.put(key.getName(), value);
        }
        Logger3.debug().forClass(Analytics.class).withField(key.getName(), value).log("value set");
    }

    /** The property's value: the one set last, else the key's default. */
    public static Map.Entry<String, Object> get(PropertyKey key) {
        synchronized (values) {
            Object value = values.containsKey(key.getName()) ? values.get(key.getName()) : key.defaultValue;
            return new AbstractMap.SimpleImmutableEntry<>(key.getName(), value);
        }
    }

    public static void record(String entry) {
        synchronized (events) {
            if (events.size() == MAX_EVENTS) {
                events.remove(0);
            }
            events.add(entry);
        }
        Logger3.debug().forClass(Analytics.class).log("event " + entry);
    }

    public Analytics put(String name, Object value) {
        parameters.put(name, value);
        return this;
    }

    /**
     * Records the event with the parameters put so far.
     */
    public void send(Object event) {
        record(parameters.isEmpty() ? String.valueOf(event) : event + String.valueOf(parameters));
    }
}
