/*
 * Holds one shared Kotlin Lazy whose value is Boolean.FALSE; FalseSupplier computes it on first
 * access.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class FalseLazyHolder {
    public static final Lazy FALSE_LAZY = LazyKt.lazy(FalseSupplier.INSTANCE);

    public static final Lazy getFalseLazy() {
        return FALSE_LAZY;
    }
}
