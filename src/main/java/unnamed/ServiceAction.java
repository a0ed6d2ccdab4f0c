package unnamed;

/**
 * Something to do with a service that is connected.
 */
public interface ServiceAction<T> {
    void apply(T service);
}
