/*
 * Rx mapping step for salted checks: an exact string match with the expected token returns Unit,
 * and any other value throws PasswordValidationException, so the stream fails.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Function;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ResponseTokenVerifier implements Function {
    public final String expectedToken;

    public ResponseTokenVerifier(String str) {
        this.expectedToken = str;
    }

    public final void checkTokenMatch(String str) {
        Intrinsics.checkNotNullParameter(str, "it");
        if (!Intrinsics.areEqual(this.expectedToken, str)) {
            throw new PasswordHashManager.PasswordValidationException();
        }
    }

    @Override
    public Object apply(Object obj) {
        checkTokenMatch((String) obj);
        return Unit.INSTANCE;
    }
}
