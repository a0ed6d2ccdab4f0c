/*
 * Rx mapping step that passes only when the computed hash equals the expected one, and fails the
 * stream with PasswordValidationException otherwise.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Function;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ResponseHashVerifier implements Function {
    public final String expectedHash;

    public ResponseHashVerifier(String str) {
        this.expectedHash = str;
    }

    public final void checkHashMatch(String str) {
        Intrinsics.checkNotNullParameter(str, "it");
        if (!Intrinsics.areEqual(this.expectedHash, str)) {
            throw new PasswordHashManager.PasswordValidationException();
        }
    }

    @Override
    public Object apply(Object obj) {
        checkHashMatch((String) obj);
        // Returns Unit because the value is dropped; callers only watch for success or error.
        return Unit.INSTANCE;
    }
}
