/*
 * Supplies throwing implementations of three Status-carrying callbacks inherited from apa. A
 * concrete subclass implements only the ones it expects, and any other callback that arrives
 * raises UnsupportedOperationException instead of being ignored.
 */
package unnamed;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

/**
 * Rejects every callback by default. Subclasses override the ones they handle.
 */
public abstract class AbstractStatusCallback extends apa {

    @Override
    public void q(Status status) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void r(GoogleSignInAccount account, Status status) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void t(Status status) {
        throw new UnsupportedOperationException();
    }
}
