/*
 * Immutable entry collection whose withAdded and withRemoved return an EntryCollection.
 */
package unnamed;

public interface EntryCollection extends ImmutableEntries , CollectionMarker {

  EntryCollection withAdded(Object item);

  EntryCollection withRemoved(Object item);
}
