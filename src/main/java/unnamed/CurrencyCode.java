package unnamed;

import kotlin.jvm.internal.Intrinsics;

// Static helpers backing the CurrencyCode value class.
public abstract class CurrencyCode {

    /**
     * Rejects null and returns the same string unchanged.
     */
    public static String constructorImpl(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        return value;
    }

    /**
     * Equality is plain string content. hashCodeImpl throws on null.
     */
    public static final boolean equalsImpl(String str, String str2) {
        return Intrinsics.areEqual(str, str2);
    }

    public static int hashCodeImpl(String str) {
        return str.hashCode();
    }

    public static String toStringImpl(String str) {
        return "CurrencyCode(value=" + str + ")";
    }
}
