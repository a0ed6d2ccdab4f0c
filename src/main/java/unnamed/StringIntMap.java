/*
 * Builds a HashMap from pairs taken at the same index of keys and values; a later duplicate key
 * overwrites an earlier one, and a shorter values array throws.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class StringIntMap {
    public int value;
    public Map<String, Integer> map;

    public StringIntMap(int value, String[] keys, int[] values) {
        this.value = value;
        map = new HashMap<>();
        for (int i = 0; i < keys.length; i++) {
            map.put(keys[i], values[i]);
        }
    }

    public Map<String, Integer> getMap() {
        return map;
    }
}
