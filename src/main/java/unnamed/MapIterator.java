/*
 * Read-only iterator over an OrderedMap's keys in their linked order, starting from the map's
 * first key. next reads the current key before advancing the delegate, and remove always throws.
 */
package unnamed;

import java.util.Iterator;

public final class MapIterator implements Iterator, KMappedMarker {
    public final LinkedKeyIterator delegate;

    public MapIterator(OrderedMap map) {
        super();
        Intrinsics.checkNotNullParameter(map, "map");
        this.delegate = new LinkedKeyIterator(map.getFirstKey(), map.getEntries());
    }

    @Override
    public boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public Object next() {
        Object value = delegate.currentKey();
        this.delegate.advance();
        return value;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
