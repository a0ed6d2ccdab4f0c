package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The values of a report's entries, by their field.
 */
public class ValueMap<K, V> {
    public final Map<K, V> values = new HashMap<>();

    /** Whether a provider gave the field a value. */
    public boolean b(K field) {
        return values.containsKey(field);
    }

    /** The field's value, or null. */
    public V c(K field) {
        return values.get(field);
    }
}
