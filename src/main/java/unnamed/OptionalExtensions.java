/*
 * Returns an Optional's value or null, after checking that the Optional itself is not null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Optional;

public abstract class OptionalExtensions {
    public static final <T> T unwrapOrNull(Optional<T> $this$unwrapOrNull) {
        Intrinsics.checkNotNullParameter($this$unwrapOrNull, "<this>");
        return $this$unwrapOrNull.orElse(null);
    }
}
