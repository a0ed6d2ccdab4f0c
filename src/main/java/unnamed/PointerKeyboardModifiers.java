/*
 * Boxed wrapper around a single packed int, where equality, hash and text depend only on that int.
 * The static Impl methods work on the raw int so they can be used without a box, and the instance
 * methods delegate to them.
 */
package unnamed;

public final class PointerKeyboardModifiers {
    public final int packedValue;

    public static final PointerKeyboardModifiers box(int v) {
        return new PointerKeyboardModifiers(v);
    }

    public static int constructorImpl(int packedValue) {
        return packedValue;
    }

    public boolean equals(Object other) {
        return equalsImpl(this.packedValue, other);
    }

    public int hashCode() {
        return hashCodeImpl(this.packedValue);
    }

    public String toString() {
        return toStringImpl(this.packedValue);
    }

    public PointerKeyboardModifiers(int packedValue) {
        this.packedValue = packedValue;
    }

    public final int getPackedValue() {
        return packedValue;
    }

    /**
     * A wrapper holding 5 equals another holding 5, but a raw Integer 5 is not equal because it
     * fails the type check.
     */
    public static boolean equalsImpl(int i, Object other) {
        if (!(other instanceof PointerKeyboardModifiers)) {
            return false;
        }
        return i == ((PointerKeyboardModifiers) other).getPackedValue();
    }

    public static int hashCodeImpl(int i) {
        return Integer.hashCode(i);
    }

    public static String toStringImpl(int i) {
        return "PointerKeyboardModifiers(packedValue=" + i + ')';
    }
}
