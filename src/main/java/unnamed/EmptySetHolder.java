/*
 * Returns Kotlin's empty set through a single shared holder instance.
 */
package unnamed;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class EmptySetHolder {
    public static final EmptySetHolder INSTANCE = new EmptySetHolder();

    public final Set getEmptySet() {
        return SetsKt.emptySet();
    }
}
