/*
 * Returns the string unchanged after Kotlin's parameter check, which throws on null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class NonNullChecks {
    public static String checkValue(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        return value;
    }
}
