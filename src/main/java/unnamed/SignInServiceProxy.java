/*
 * Binder proxy for the remote sign-in service named by the interface descriptor. Each call writes
 * the callbacks binder and then the options into a parcel and sends it with its own transaction
 * code.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public final class SignInServiceProxy extends ServiceProxyBase
        implements IInterface {

    public SignInServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.auth.api.signin.internal.ISignInService");
    }

    public final void signIn(SignInCallbacks signInCallbacks, GoogleSignInOptions options) throws RemoteException {
        Parcel parcel = obtainParcel();
        // The callbacks go first and the options second. The receiving side reads them in that
        // order.
        ParcelHelper.writeStrongInterface(parcel, signInCallbacks);
        ParcelHelper.writeParcelable(parcel, options);
        transact(102, parcel);
    }

    public final void revokeAccess(SignInCallbacks signInCallbacks, GoogleSignInOptions options) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeStrongInterface(parcel, signInCallbacks);
        ParcelHelper.writeParcelable(parcel, options);
        transact(103, parcel);
    }

}
