/*
 * Wraps a float length, with the static helpers working on the raw float and the instance methods
 * delegating to them. Equality, ordering and hashing all use Float semantics, so NaN equals NaN
 * while 0.0 and -0.0 differ. NaN serves as the unspecified value, and toString renders it
 * specially.
 */
package unnamed;

public final class Dp implements Comparable {

    public final float value;

    public Dp(float value) {
        this.value = value;
    }

    public static final float getInfinity() {
        return INFINITY;
    }

    public static final float getUnspecified() {
        return UNSPECIFIED;
    }

    public static final Dp box(float value) {
        return new Dp(value);
    }

    public final float getValue() {
        return this.value;
    }

    public static int compareFloats(float left, float right) {
        return Float.compare(left, right);
    }

    /**
     * A non-Dp argument throws ClassCastException from the cast.
     */
    @Override
    public int compareTo(Object other) {
        return this.compareValue(((Dp)other).getValue());
    }

    /**
     * Returns its input unchanged, so the constants built with it are plain floats, not Dp
     * instances.
     */
    public static float fromRaw(float value) {
        return value;
    }

    public static boolean equalsFloat(float value, Object other) {
        if (!(other instanceof Dp)) {
            return false;
        } else {
            // Float.compare treats two NaN values as equal, which keeps equals consistent with
            // Float.hashCode.
            return Float.compare(value, ((Dp)other).getValue()) == 0;
        }
    }

    public static final boolean equalsValues(float left, float right) {
        return Float.compare(left, right) == 0;
    }

    @Override
    public boolean equals(Object other) {
        return equalsFloat(this.value, other);
    }

    public int compareValue(float other) {
        return compareFloats(this.value, other);
    }

    public static int hashCodeOf(float value) {
        return Float.hashCode(value);
    }

    @Override
    public int hashCode() {
        return hashCodeOf(this.value);
    }

    public static String toStringOf(float value) {
        // For example, 16.0F gives "16.0.dp" and NaN gives "Dp.Unspecified".
        return Float.isNaN(value) ? "Dp.Unspecified" : value + ".dp";
    }

    @Override
    public String toString() {
        return toStringOf(this.value);
    }

    /**
     * Holds instance accessors that forward to the static getters; the marker constructor only
     * delegates to the plain one.
     */
    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }

        public final float getUnspecified() {
            return Dp.getUnspecified();
        }

        public final float getInfinity() {
            return Dp.getInfinity();
        }

    }

    public static final float ZERO = fromRaw(0.0F);
    public static final float INFINITY = fromRaw(Float.POSITIVE_INFINITY);
    public static final float UNSPECIFIED = fromRaw(Float.NaN);
    public static final Dp.Companion COMPANION = new Dp.Companion((DefaultConstructorMarker)null);

}
