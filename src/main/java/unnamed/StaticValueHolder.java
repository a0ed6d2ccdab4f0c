/*
 * ValueResolver that ignores the scope and always returns the value given at construction.
 * Equality, hash code and toString all use that value, and a null value is allowed and hashes to
 * 0.
 */
package unnamed;

public final class StaticValueHolder implements ValueResolver {
    public final Object value;

    public StaticValueHolder(Object value) {
        this.value = value;
    }

    @Override
    public Object resolve(ResolveScope scope) {
        return value;
    }

    public final Object getValue() {
        return value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        // instanceof also rejects null, so equals(null) returns false.
        if (!(other instanceof StaticValueHolder)) {
            return false;
        }

        StaticValueHolder otherHolder = (StaticValueHolder) other;
        return Intrinsics.areEqual(value, otherHolder.value);
    }

    @Override
    public int hashCode() {
        return value == null ? 0 : value.hashCode();
    }

    @Override
    public String toString() {
        return "StaticValueHolder(value=" + value + ")";
    }
}
