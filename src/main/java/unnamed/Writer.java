package unnamed;

/**
 * Takes the node of properties that a stored list's item writes.
 */
public interface Writer {
    void write(PropertyNode node);
}
