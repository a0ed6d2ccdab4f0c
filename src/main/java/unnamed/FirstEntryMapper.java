/*
 * A stateless function object kept as one shared instance; invoke casts its argument to
 * StoredSettings, rejects null, and returns the result of withValue(0) on it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FirstEntryMapper
extends Lambda
implements Function1 {
    public static final FirstEntryMapper INSTANCE = new FirstEntryMapper();

    public FirstEntryMapper() {
        super(1);
    }

    public final StoredSettings getFirstEntry(StoredSettings settings) {
        Intrinsics.checkNotNullParameter((Object)settings, "it");
        return settings.withValue(0);
    }

    @Override
    public Object invoke(Object object) {
        return this.getFirstEntry((StoredSettings)object);
    }
}
