/*
 * Iterator over an OrderedMap that starts at the map's first key and walks its entries through an
 * OrderedKeyIterator; hasNext delegates to it.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class ReadOnlyMapIterator implements Iterator, KMappedMarker {
    public final OrderedKeyIterator delegate;

    public ReadOnlyMapIterator(OrderedMap map) {
        Intrinsics.checkNotNullParameter(map, "map");
        this.delegate = new OrderedKeyIterator(map.getFirstKey(), map.getEntries());
    }

    @Override
    public Map.Entry next() {
        this.delegate.checkHasNext();
        this.delegate.nextKey();
        throw null;
    }

    @Override
    public boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public void remove() {
        // The view is read-only, so removal always throws.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
