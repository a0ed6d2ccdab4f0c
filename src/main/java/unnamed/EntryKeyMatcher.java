/*
 * Presents a single mutable key-value entry as a lookup map. contains compares the key by
 * identity, get returns the entry's value or fails its check for any other key, and setEntry swaps
 * the entry in place.
 */
package unnamed;

public final class EntryKeyMatcher extends LocalValueMap {


    public KeyValueEntry entry;

    public EntryKeyMatcher(KeyValueEntry keyValueEntry) {
        super(null);
        this.entry = keyValueEntry;
    }

    @Override
    public boolean contains(LocalKey key) {
        return key == this.entry.getKey();
    }

    @Override
    public Object get(LocalKey key) {
        if (key != this.entry.getKey()) {
            CheckHelper.throwIllegalState("Check failed.");
        }
        return this.entry.getValue();
    }

    public final void setEntry(KeyValueEntry keyValueEntry) {
        this.entry = keyValueEntry;
    }
}
