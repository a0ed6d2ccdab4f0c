/*
 * Singleton Function0 declared to return a Set; invoke returns null, so callers receive null
 * rather than an empty set.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import java.util.Set;

public final class EmptySetSupplier extends Lambda implements Function0 {

    public static final EmptySetSupplier INSTANCE = new EmptySetSupplier();

    public EmptySetSupplier() {
        super(0);
    }

    @Override
    public final Set invoke() {
        return null;
    }
}
