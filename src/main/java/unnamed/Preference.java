/*
 * Immutable key/value record whose value is a nullable Long; booleans are stored as 1 or 0, and
 * equality and hashing use both fields.
 */
package unnamed;

public final class Preference {

    public final String key;
    public final Long value;

    public Preference(String key, Long value) {
        bl4.f(key, "key");
        this.key = key;
        this.value = value;
    }

    public Preference(String key, boolean value) {
        // true becomes 1L and false 0L, so Preference("k", true) holds the same value as
        // Preference("k", 1L).
        this(key, value ? 1L : 0L);
    }

    public final String getKey() {
        return this.key;
    }

    public final Long getValue() {
        return this.value;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Preference)) {
            return false;
        } else {
            Preference otherPreference = (Preference) other;
            if (!bl4.a(this.key, otherPreference.key)) {
                return false;
            } else {
                return bl4.a(this.value, otherPreference.value);
            }
        }
    }

    public int hashCode() {
        int keyHash = this.key.hashCode();
        Long currentValue = this.value;
        int valueHash;
        if (currentValue == null) {
            valueHash = 0;
        } else {
            valueHash = currentValue.hashCode();
        }

        // Example: key "a" (hash 97) with value 1L (hash 1) gives 97 * 31 + 1 = 3008; a null value
        // adds 0.
        return keyHash * 31 + valueHash;
    }

    public String toString() {
        return "Preference(key=" + this.key + ", value=" + this.value + ")";
    }
}
