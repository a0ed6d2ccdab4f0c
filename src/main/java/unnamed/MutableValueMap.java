package unnamed;

/**
 * A ValueMap that a report's builder fills; a later value of a field replaces an earlier one.
 */
public class MutableValueMap extends ValueMap {

    public void put(Object field, Object value) {
        values.put(field, value);
    }
}
