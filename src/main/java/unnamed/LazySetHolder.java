/*
 * Holds a lazily computed Set whose supplier, EmptySetSupplier, yields null on first access.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class LazySetHolder {
    public static final Lazy lazySet$delegate = LazyKt.lazy(EmptySetSupplier.INSTANCE);

    public static final Lazy getLazySet() {
        return lazySet$delegate;
    }
}
