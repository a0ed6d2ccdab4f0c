/*
 * Wraps a 16-bit value read as unsigned. Comparison and text both mask with 0xFFFF, while equality
 * and hashing use the raw short; the two agree because masking is one-to-one. For example, a
 * stored -1 prints as "65535" and compares greater than 1.
 */
package unnamed;

public final class UnsignedShort implements Comparable {
    public final short value;
    public static final Companion Companion = new Companion(null);

    public UnsignedShort(short value) {
        super();
        this.value = value;
    }

    public static final UnsignedShort box(short value) {
        return new UnsignedShort(value);
    }

    @Override
    public int compareTo(Object other) {
        // Throws ClassCastException when other is not an UnsignedShort.
        short otherValue = ((UnsignedShort) other).unbox();
        return RuntimeChecks.compare(this.unbox() & 0xFFFF, otherValue & 0xFFFF);
    }

    public static short fromShort(short value) {
        return value;
    }

    @Override
    public boolean equals(Object other) {
        return UnsignedShort.equalsValue(this.value, other);
    }

    public static boolean equalsValue(short value, Object other) {
        boolean result;
        // Non-instances, null included, are never equal.
        if(!(other instanceof UnsignedShort)) {
            result = false;
        }
        else if(value != ((UnsignedShort) other).unbox()) {
            result = false;
        }
        else {
            result = true;
        }

        return result;
    }

    @Override
    public int hashCode() {
        return UnsignedShort.hashCodeOf(this.value);
    }

    public static int hashCodeOf(short value) {
        // Returns the signed value as an int, for example -1 for the bit pattern shown as 65535.
        return Short.hashCode(value);
    }

    public final short unbox() {
        return this.value;
    }

    @Override
    public String toString() {
        return UnsignedShort.toStringOf(this.value);
    }

    public static String toStringOf(short value) {
        return String.valueOf(value & 0xFFFF);
    }

    public static final class Companion {
        public Companion(ConstructorMarker marker) {
            this();
        }

        public Companion() {}
    }
}
