/*
 * Base for Binder proxies that wraps a remote IBinder together with its interface descriptor.
 * Callers get a request parcel from createRequestParcel, which already carries the descriptor as
 * its interface token, then fill it and pass it to transactAndRead. transactAndRead always
 * recycles the request and returns the reply, which the caller must recycle.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class RemoteServiceProxy implements IInterface {

    public final String descriptor;
    public final IBinder remote;

    public RemoteServiceProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    public final Parcel createRequestParcel() {
        Parcel request = Parcel.obtain();
        request.writeInterfaceToken(this.descriptor);
        return request;
    }

    public final IBinder asBinder() {
        return this.remote;
    }

    public final Parcel transactAndRead(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            // Flags 0 makes this a blocking two-way call, so the reply is filled before transact
            // returns.
            this.remote.transact(code, data, reply, 0);
            // Rethrows an exception that the remote side wrote into the reply, so a returned reply
            // has passed that check.
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            // On a RuntimeException the reply is recycled here because the caller never receives
            // it.
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }
}
