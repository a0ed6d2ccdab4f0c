/*
 * Implements equality, hashing and string form for a currency code kept as a raw String.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

// Static helpers backing the CurrencyCode value class.
public abstract class CurrencyCode {

    /**
     * Throws if value is null; hashCodeImpl depends on that non-null guarantee.
     */
    public static String constructorImpl(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        return value;
    }

    public static final boolean equalsImpl(String value, String other) {
        return Intrinsics.areEqual(value, other);
    }

    public static int hashCodeImpl(String value) {
        return value.hashCode();
    }

    public static String toStringImpl(String value) {
        return "CurrencyCode(value=" + value + ")";
    }
}
