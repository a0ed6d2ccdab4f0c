/*
 * Tests an object by applying the getter to it and comparing the result with the expected value
 * using null-safe equality, so a null expected value matches a null result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class EqualsPredicate
implements ValuePredicate {
    public final Object expected;
    public final Function1 getter;

    public EqualsPredicate(Object object, Function1 function1) {
        Intrinsics.checkNotNullParameter((Object)function1, "getter");
        this.expected = object;
        this.getter = function1;
    }

    @Override
    public boolean test(Object object) {
        return Intrinsics.areEqual(this.getter.invoke(object), (Object)this.expected);
    }
}
