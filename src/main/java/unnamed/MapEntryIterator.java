/*
 * Iterates map entries stored as key/value pairs in a flat buffer, wrapping each pair in a
 * MapEntryImpl tied to the parent iterator.
 */
package unnamed;

import java.util.Map;

public final class MapEntryIterator extends TrieNodeIterator {
    public final ParentIterator parentIterator;

    public MapEntryIterator(ParentIterator parentIterator) {
        Intrinsics.checkNotNullParameter(parentIterator, "parentIterator");
        this.parentIterator = parentIterator;
    }

    @Override
    public Map.Entry next() {
        ConsumeFlagKt.consumeFlag(hasNextKey());
        // For example, index 0 becomes 2, and the entry is built from buffer[0] and buffer[1].
        setIndex(getIndex() + 2);
        return new MapEntryImpl(this.parentIterator, getBuffer()[getIndex() - 2], getBuffer()[getIndex() - 1]);
    }
}
