package unnamed;

/**
 * Services of one kind, one instance per type.
 */
public interface ServiceStore {
    Object get(Class type);

    void register(Class type, Object service);

    void remove(Class type);

    void clear();
}
