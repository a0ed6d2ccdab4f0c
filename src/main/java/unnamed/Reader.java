package unnamed;

/**
 * Gives the node of properties that a stored list's item reads itself from.
 */
public interface Reader {
    PropertyNode getNode();
}
