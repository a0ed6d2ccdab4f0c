package unnamed;

import java.util.Optional;

public abstract class OptionalExtensions {
    public static final <T> T unwrapOrNull(Optional<T> $this$unwrapOrNull) {
        Intrinsics.f($this$unwrapOrNull, "<this>");
        // An empty Optional gives null instead of throwing.
        return $this$unwrapOrNull.orElse(null);
    }
}
