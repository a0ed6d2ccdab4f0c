/*
 * Shows an ArrayImmutableMap as a list of its entries. Keys and values come from one flat array,
 * where entry i has its key at 2i and its value at 2i+1.
 */
package unnamed;

import java.util.AbstractMap;

public final class ImmutableEntryList extends ImmutableIndexedList {
    public final ArrayImmutableMap table;

    public ImmutableEntryList(ArrayImmutableMap map) {
        this.table = map;
    }

    @Override
    public final Object get(int i) {
        ArrayImmutableMap immutableMap = this.table;
        IndexChecks.checkElementIndex(i, ArrayImmutableMap.getSize(immutableMap), "index");
        Object obj = ArrayImmutableMap.getKeysAndValues(immutableMap)[i + i];
        // getClass throws NullPointerException on a null slot, so no entry is built with a null
        // key or value.
        obj.getClass();
        Object obj2 = ArrayImmutableMap.getKeysAndValues(immutableMap)[i + i + 1];
        obj2.getClass();
        return new AbstractMap.SimpleImmutableEntry(obj, obj2);
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }

    @Override
    public final int size() {
        return ArrayImmutableMap.getSize(this.table);
    }
}
