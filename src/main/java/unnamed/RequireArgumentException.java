/*
 * IllegalArgumentException variant whose constructors reject a null message or cause through
 * Kotlin's parameter check. The check runs after the super call.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RequireArgumentException extends IllegalArgumentException {
    public RequireArgumentException(String message) {
        super(message);
        Intrinsics.checkNotNullParameter(message, "message");
    }

    public RequireArgumentException(Throwable cause) {
        super(cause);
        Intrinsics.checkNotNullParameter(cause, "cause");
    }

    public RequireArgumentException(String message, Throwable cause) {
        super(message, cause);
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(cause, "cause");
    }
}
