/*
 * Static helpers that size hash collections ahead of time and return an empty list when asked for
 * zero.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;

public abstract class CollectionFactory {
    // capacity that holds i entries under the default 0.75 load factor
    public static int capacityFor(int i) {
        if (i < 3) {
            return i + 1;
        }
        // Example: 12 gives 12 / 0.75 + 1 = 17. At 2^30 and above the result is capped at
        // Integer.MAX_VALUE.
        if (i < 1073741824) {
            return (int) (i / 0.75F + 1.0F);
        }
        return Integer.MAX_VALUE;
    }

    public static <E> HashSet<E> newHashSet(int i) {
        return new HashSet<>(capacityFor(i));
    }

    public static <K, V> LinkedHashMap<K, V> newLinkedHashMap(int i) {
        return new LinkedHashMap<>(capacityFor(i));
    }

    public static <E> List<E> newList(int i) {
        // Zero returns the shared immutable empty list, and adding to it throws
        // UnsupportedOperationException.
        return i == 0 ? Collections.emptyList() : new ArrayList(i);
    }
}
