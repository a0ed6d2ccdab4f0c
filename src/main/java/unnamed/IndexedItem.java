package unnamed;

/**
 * The item that an {@link IndexedProvider} gives for an index.
 */
public interface IndexedItem {
}
