/*
 * Wraps an access-ordered LinkedHashMap, so each get or put of a key moves that entry to the end
 * and iteration runs from least to most recently used; nothing shown here evicts entries. Keys and
 * values are checked for null before reaching the map.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Set;

public final class LruCache {

	public final LinkedHashMap map;

	public final Object get(Object key) {
		Intrinsics.checkNotNullParameter(key, "key");
		return map.get(key);
	}

	/**
	 * A live view of the map: iterating it follows access order, and removing through it removes
	 * from the cache.
	 */
	public final Set getEntries() {
		Set set = map.entrySet();
		Intrinsics.checkNotNullExpressionValue(set, "map.entries");
		return set;
	}

	public final boolean isEmpty() {
		return map.isEmpty();
	}

	public final Object put(Object key, Object value) {
		Intrinsics.checkNotNullParameter(key, "key");
		Intrinsics.checkNotNullParameter(value, "value");
		return map.put(key, value);
	}

	public final Object remove(Object key) {
		Intrinsics.checkNotNullParameter(key, "key");
		return map.remove(key);
	}

	/**
	 * i is the initial capacity and f the load factor of the backing map.
	 */
	public LruCache(int i, float f) {
		// access-ordered map: reads move entries to the end
		map = new LinkedHashMap(i, f, true);
	}
}
