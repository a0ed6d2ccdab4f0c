package unnamed;

/**
 * A running count that can be read and added to.
 */
public interface Counter {
    long get();

    void add(long value);
}
