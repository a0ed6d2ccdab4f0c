/*
 * Binder stub for the revocation service descriptor. onTransact sends code 1 to signOut and code 2
 * to revokeAccess, returns false for any other code, and never reads the parcels.
 */
package unnamed;

import android.os.Parcel;

public abstract class RevocationServiceStub extends BinderStub implements RevocationService {

    public RevocationServiceStub() {
        super("com.google.android.gms.auth.api.signin.internal.IRevocationService");
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) {
        if (i != 1) {
            if (i != 2) {
                return false;
            }
            revokeAccess();
        } else {
            signOut();
        }
        return true;
    }
}
