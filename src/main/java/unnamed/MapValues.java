/*
 * Collection view of a map's values. It holds the map and delegates size, contains and iteration
 * to it on each call, so it reflects later changes to the map.
 */
package unnamed;

import java.util.Iterator;

public final class MapValues extends BaseCollection implements CollectionMarker {
    public final MapModel map;

    public MapValues(MapModel map) {
        Intrinsics.checkNotNullParameter(map, "map");
        this.map = map;
    }

    @Override
    public int getSize() {
        return this.map.size();
    }

    @Override
    public boolean contains(Object obj) {
        return this.map.containsValue(obj);
    }

    @Override
    public Iterator iterator() {
        return new MapValuesIterator(this.map.entryIterator());
    }
}
