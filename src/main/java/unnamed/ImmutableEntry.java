/*
 * Read-only map entry. equals accepts any Map.Entry with equal key and value, hashCode XORs the
 * key and value hashes as the Map.Entry contract requires, and setValue always throws.
 */
package unnamed;

import java.util.Map;

public class ImmutableEntry implements Map.Entry, MappedMarker {
    public final Object key;
    public final Object value;

    public ImmutableEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public boolean equals(Object obj) {
        Map.Entry entry = obj instanceof Map.Entry ? (Map.Entry) obj : null;
        return entry != null && Checks.areEqual(entry.getKey(), getKey()) && Checks.areEqual(entry.getValue(), getValue());
    }

    @Override
    public Object getKey() {
        return this.key;
    }

    @Override
    public Object getValue() {
        return this.value;
    }

    @Override
    public int hashCode() {
        Object obj = getKey();
        // A null key or value hashes as 0, so an entry with both null has hash 0.
        int hashCode = obj != null ? obj.hashCode() : 0;
        Object value = getValue();
        return hashCode ^ (value != null ? value.hashCode() : 0);
    }

    @Override
    public Object setValue(Object v) {
        // Writes are refused in every case, so an entry never changes after construction.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public String toString() {
        return getKey() + "=" + getValue();
    }
}
