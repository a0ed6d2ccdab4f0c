/*
 * Class name lookup that resolves nothing: every non-null name yields null, and a null name is
 * rejected with an exception.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class NullClassNameLookup
extends ClassNameLookup {
    public static final NullClassNameLookup INSTANCE = new NullClassNameLookup();

    @Override
    public Void resolve(String string) {
        Intrinsics.checkNotNullParameter(string, "className");
        return null;
    }
}
