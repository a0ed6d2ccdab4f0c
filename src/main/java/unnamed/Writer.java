package unnamed;

/**
 * Takes the property node that a stored item writes.
 */
public interface Writer {
    void write(PropertyNode node);
}
