/*
 * Shared stateless function object that maps stored settings to their integer value; invoke casts
 * its argument and delegates to toInteger, which rejects null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IntValueMapper
extends Lambda
implements Function1 {
    public static final IntValueMapper INSTANCE = new IntValueMapper();

    public IntValueMapper() {
        super(1);
    }

    public final Integer toInteger(StoredSettings settings) {
        Intrinsics.checkNotNullParameter((Object)settings, "it");
        return settings.getValue();
    }

    @Override
    public Object invoke(Object object) {
        return this.toInteger((StoredSettings)object);
    }
}
