/*
 * Immutable pair of an int index and a possibly null value, compared and hashed by both fields.
 */
package unnamed;

public final class IndexedValue {
    public final int index;
    public final Object value;

    public IndexedValue(int index, Object value) {
        this.index = index;
        this.value = value;
    }

    public final int getIndex() {
        return this.index;
    }

    public final Object getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IndexedValue)) {
            return false;
        }
        IndexedValue indexedValue = (IndexedValue) other;
        // Both fields must match: the index by ==, the values through bl4.a.
        return this.index == indexedValue.index && bl4.a(this.value, indexedValue.value);
    }

    @Override
    public int hashCode() {
        // Hash is 31 times the index plus the value's hash, with null counting as 0; e.g. index 2
        // and a null value give 62.
        int hashCode = Integer.hashCode(this.index) * 31;
        Object value = this.value;
        return hashCode + (value == null ? 0 : value.hashCode());
    }

    @Override
    public String toString() {
        return "IndexedValue(index=" + this.index + ", value=" + this.value + ')';
    }
}
