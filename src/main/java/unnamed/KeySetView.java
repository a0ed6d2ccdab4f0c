/*
 * Immutable set view over a map's keys. Membership and size come from the map, while iteration and
 * array copying come from the paired list, so the two must hold the same keys.
 */
package unnamed;

import java.util.Iterator;

public final class KeySetView extends CompactImmutableSet {
    public final transient CompactImmutableMap map;
    public final transient CompactImmutableList list;

    public KeySetView(CompactImmutableMap map, CompactImmutableList list) {
        this.map = map;
        this.list = list;
    }

    @Override
    public final CompactImmutableList l() {
        return this.list;
    }

    @Override
    public final boolean contains(Object obj) {
        // An element counts as present only when map.get returns non-null for it.
        return this.map.get(obj) != null;
    }

    @Override
    public final int c(Object[] objArr, int i) {
        return this.list.c(objArr, i);
    }

    @Override
    public final Iterator iterator() {
        return this.list.listIterator(0);
    }

    @Override
    public final int size() {
        return this.map.size();
    }
}
