package unnamed;

/**
 * Names a stored property and the type of its value, with the value it has while none is set.
 */
public class PropertyKey<T> {
    public final String name;
    public final Class<T> type;
    public T defaultValue;

    public PropertyKey(String name, Class<T> type, T defaultValue) {
        this.name = name;
        this.type = type;
        this.defaultValue = defaultValue;
    }

    /** The value that the property has while none is stored. */
    public void setDefault(T defaultValue) {
        this.defaultValue = defaultValue;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
