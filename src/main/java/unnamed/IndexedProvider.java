package unnamed;

/**
 * An object that can retrieve an object for an index.
 */
public interface IndexedProvider {
    /**
     * Get an object.
     *
     * @param index The index of the object.
     * @return The item for the index.
     */
    IndexedItem get(final int index);
}
