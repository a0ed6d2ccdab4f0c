/*
 * Value wrapper holding two ints in one long. Static helpers work on the raw long so callers can
 * skip boxing; box wraps that long and unbox returns it. Equality and hashing use the packed bits,
 * and the text form prints as "(first, second)".
 */
package unnamed;

public final class PackedIntPair {
    public final long packed;

    public PackedIntPair(long packed) {
        this.packed = packed;
    }

    public static final PackedIntPair box(long packed) {
        return new PackedIntPair(packed);
    }

    // First value in the high 32 bits, second in the low 32 bits
    public static long pack(int first, int second) {
        // Masking stops a negative second from sign-extending over the first: pack(1, -1) gives
        // 0x1FFFFFFFF.
        return create(second & 0xffffffffL | (long) first << 32);
    }

    public static long create(long packed) {
        return packed;
    }

    public static boolean equalsImpl(long packed, Object other) {
        if (!(other instanceof PackedIntPair)) {
            return false;
        }
        return packed == ((PackedIntPair) other).unbox();
    }

    public static final int getFirst(long packed) {
        // The arithmetic shift carries the sign bit, so 0xFFFFFFFF00000000L yields -1.
        return (int) (packed >> 32);
    }

    public static final int getSecond(long packed) {
        // The int cast reads bit 31 as the sign, so low bits 0xFFFFFFFF come back as -1.
        return (int) (packed & 0xffffffffL);
    }

    public static int hashCodeImpl(long packed) {
        return Long.hashCode(packed);
    }

    public static String toStringImpl(long packed) {
        return "(" + getFirst(packed) + ", " + getSecond(packed) + ")";
    }

    @Override
    public boolean equals(Object other) {
        return equalsImpl(this.packed, other);
    }

    @Override
    public int hashCode() {
        return hashCodeImpl(this.packed);
    }

    public final long unbox() {
        return this.packed;
    }

    @Override
    public String toString() {
        return toStringImpl(this.packed);
    }
}
