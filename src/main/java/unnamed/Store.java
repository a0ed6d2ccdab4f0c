/*
 * Key-value contract: put, get, a metadata lookup, an indexed count over a key and value, and
 * conversion to a Map.
 */
package unnamed;

import java.util.Map;

public interface Store
{
    Object put(
            Object key,
            Object value);
    Object get(Object key);
    MapEntry.Metadata find(Object key);
    int count(
            int index,
            Object key, Object value);
    Map toMap(Object defaultValue);
}
