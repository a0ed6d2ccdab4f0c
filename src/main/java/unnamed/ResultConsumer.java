package unnamed;

/**
 * Takes a result.
 */
public interface ResultConsumer<T> {
    void accept(T value);
}
