package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The values of a customer-care report's entries, by their field.
 */
public class ValueMap {
    public final Map<Object, Object> values = new HashMap<>();

    /** Whether a provider gave the field a value. */
    public boolean contains(Object field) {
        return values.containsKey(field);
    }

    /** The field's value, or null. */
    public Object get(Object field) {
        return values.get(field);
    }
}
