package unnamed;

/**
 * Names an event and the type of the value it carries, with the value used when none is given.
 */
public class EventKey<T> {
    public final String name;
    public final Class<T> type;
    public final T defaultValue;

    public EventKey(String name, Class<T> type, T defaultValue) {
        this.name = name;
        this.type = type;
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
