/*
 * Binder proxy for the com.google.android.gms.signin.internal.ISignInService descriptor.
 * sendSignInRequest writes the request parcelable and then the callback binder into a parcel,
 * sends it as transaction 12, and is declared to throw RemoteException.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class SignInServiceProxy2 extends BaseBinderProxy implements IInterface
{
	
	public SignInServiceProxy2(IBinder binder)
	{
		super(binder, "com.google.android.gms.signin.internal.ISignInService");
	}
	
	public final void sendSignInRequest(SignInRequestParcel request, SignInCallbackBinder callbacks) throws RemoteException
	{
		Parcel data = this.obtainParcel();
		ParcelHelper.writeParcelable(data, request);
		ParcelHelper.writeStrongBinder(data, callbacks);
		this.transactAndReadException(12, data);
	}
}
