package unnamed;

import java.util.Map;

public final class MapEntryIterator2 extends PairArrayIterator {

    public final CompactMap map;

    public MapEntryIterator2(CompactMap map) {
        this.map = map;
    }

    // Keys and values are stored as consecutive pairs in the backing array.
    @Override
    public Map.Entry next() {
        ToggleStubs.setEnabledStub(hasNextEntry());
        setIndex(getIndex() + 2);
        return new MapEntry(map, getArray()[getIndex() - 2], getArray()[getIndex() - 1]);
    }
}
