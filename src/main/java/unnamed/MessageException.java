/*
 * Validation exception whose message is checked non-null after the superclass constructor runs.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public class MessageException extends ValidationException {

    public MessageException(String message) {
        super(message);
        Intrinsics.checkNotNullParameter(message, "message");
    }

}
