/*
 * A zero-argument function that always returns null, shared through INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Provides null.
 */
public final class NullProvider extends Lambda implements Function0 {

    public static final NullProvider INSTANCE = new NullProvider();

    public NullProvider() {
        // Arity 0 matches Function0.
        super(0);
    }

    @Override
    public final Object invoke() {
        return null;
    }
}
