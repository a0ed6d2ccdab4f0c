package unnamed;

/**
 * Hands a stored item the property node that it reads itself from.
 */
public interface Reader {
    PropertyNode getNode();
}
