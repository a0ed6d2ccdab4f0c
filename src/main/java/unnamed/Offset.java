/*
 * Two-dimensional float offset stored as one packed long. Almost all work happens in static
 * methods on the raw long, and an Offset instance only boxes it. Each arithmetic helper unpacks x
 * from the high half and y from the low half. It then applies the float operation to each
 * coordinate and repacks the result with the same shift and mask. The Companion forwards to the
 * static constant getters, and boxed equality and hashing use the packed bits directly.
 */
package unnamed;

// Two floats packed into a long: x in the high 32 bits, y in the low 32 bits.
public final class Offset {
    public static final Companion Companion = new Companion(null);
    public static final long zero = constructorImpl(0);
    public static final long infinite = constructorImpl(9187343241974906880L);
    public static final long nan = constructorImpl(9205357640488583168L);
    public final long packedValue;

    public Offset(long packedValue) {
        this.packedValue = packedValue;
    }

    public static final long getInfinite() {
        return infinite;
    }

    public static final long getNaN() {
        return nan;
    }

    public static final long getZero() {
        return zero;
    }

    public static final Offset box(long j) {
        return new Offset(j);
    }

    public static final long div(long j, float f) {
        // Dividing by 0f follows float rules and yields infinite or NaN coordinates instead of
        // throwing.
        float x = Float.intBitsToFloat((int) (j >> 32)) / f;
        float y = Float.intBitsToFloat((int) (j & 4294967295L)) / f;
        // The y bits are masked after widening to long because a negative y would sign-extend and
        // overwrite the x bits in the high half. Since & binds tighter than |, no extra
        // parentheses are needed.
        return constructorImpl((long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 4294967295L);
    }

    public static long constructorImpl(long j) {
        return j;
    }

    public static final long copy(long j, float x, float y) {
        return constructorImpl((long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 4294967295L);
    }

    /**
     * Bit 1 of mask keeps the current x and bit 2 keeps the current y. For example, mask 2 with x
     * = 5 yields (5, old y).
     */
    public static long copy$default(long j, float x, float y, int mask, Object obj) {
        return copy(j, (mask & 1) != 0 ? Float.intBitsToFloat((int) (j >> 32)) : x,
                (mask & 2) != 0 ? Float.intBitsToFloat((int) (4294967295L & j)) : y);
    }

    @Override
    public boolean equals(Object obj) {
        return equalsImpl(this.packedValue, obj);
    }

    @Override
    public int hashCode() {
        return hashCodeImpl(this.packedValue);
    }

    @Override
    public String toString() {
        return toStringImpl(this.packedValue);
    }

    public final long unboxImpl() {
        return this.packedValue;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final long getInfinite() {
            return Offset.getInfinite();
        }

        public final long getNaN() {
            return Offset.getNaN();
        }

        public final long getZero() {
            return Offset.getZero();
        }

        public Companion() {
        }
    }

    public static boolean equalsImpl(long j, Object obj) {
        // Compares raw bits, so offsets that differ only in the sign of a zero coordinate are not
        // equal.
        return (obj instanceof Offset) && j == ((Offset) obj).unboxImpl();
    }

    public static final boolean equalsImpl0(long j, long j2) {
        return j == j2;
    }

    public static final float getDistance(long j) {
        // The squares are summed in float and then widened for Math.sqrt; for example, (3, 4)
        // gives 5.
        return (float) Math.sqrt((getX(j) * getX(j)) + (getY(j) * getY(j)));
    }

    public static final float getDistanceSquared(long j) {
        return (getX(j) * getX(j)) + (getY(j) * getY(j));
    }

    public static final float getX(long j) {
        return Float.intBitsToFloat((int) (j >> 32));
    }

    public static final float getY(long j) {
        return Float.intBitsToFloat((int) (j & 4294967295L));
    }

    public static int hashCodeImpl(long j) {
        return Long.hashCode(j);
    }

    // Tests both packed coordinates at once for NaN by comparing their magnitude bits.
    public static final boolean isValid(long j) {
        // Clearing both sign bits first makes the test ignore the sign of each coordinate.
        long j2 = j & 0x7fffffff7fffffffL;
        return (~j2 & j2 - 9187343246269874177L & 0x8000000080000000L) == -9223372034707292160L;
    }

    public static final long minus(long j, long j2) {
        float x = Float.intBitsToFloat((int) (j >> 32)) - Float.intBitsToFloat((int) (j2 >> 32));
        float y = Float.intBitsToFloat((int) (j & 4294967295L)) - Float.intBitsToFloat((int) (j2 & 4294967295L));
        return constructorImpl((long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 4294967295L);
    }

    public static final long plus(long j, long j2) {
        float x = Float.intBitsToFloat((int) (j >> 32)) + Float.intBitsToFloat((int) (j2 >> 32));
        float y = Float.intBitsToFloat((int) (j & 4294967295L)) + Float.intBitsToFloat((int) (j2 & 4294967295L));
        return constructorImpl((long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 4294967295L);
    }

    public static final long times(long j, float f) {
        float x = Float.intBitsToFloat((int) (j >> 32)) * f;
        float y = Float.intBitsToFloat((int) (j & 4294967295L)) * f;
        return constructorImpl((long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 4294967295L);
    }

    public static String toStringImpl(long j) {
        // An offset that OffsetChecks does not treat as specified prints as Offset.Unspecified
        // instead of its coordinates.
        if (!OffsetChecks.isSpecified(j)) {
            return "Offset.Unspecified";
        }
        return "Offset(" + DecimalFormatter.format(getX(j), 1) + ", " + DecimalFormatter.format(getY(j), 1) + ")";
    }

    // Flips the sign bits of both coordinates.
    public static final long unaryMinus(long j) {
        return constructorImpl(j ^ 0x8000000080000000L);
    }
}
