/*
 * Client-side Binder proxy that sends a callback and an optional request to a remote service
 * broker as transaction 46. notifyResult writes the parcel in the order the remote side reads it,
 * and any failure is rethrown through sneakyThrow.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class GmsServiceBrokerProxy implements ServiceBroker {
    public final IBinder remote;

    public GmsServiceBrokerProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final void notifyResult(ServiceCallback callback, ServiceRequest request) {
        try {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken("com.google.android.gms.common.internal.IGmsServiceBroker");
                data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                // A 1 or 0 marker comes before the request, so the receiver knows whether request
                // data follows.
                if (request != null) {
                    data.writeInt(1);
                    ServiceRequestParcels.writeToParcel(request, data, 0);
                } else {
                    data.writeInt(0);
                }
                // Flags 0 makes this a blocking call that waits for the reply. readException then
                // rethrows any exception the remote side wrote.
                this.remote.transact(46, data, reply, 0);
                reply.readException();
            } finally {
                // Both parcels are recycled even when transact throws.
                reply.recycle();
                data.recycle();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as RemoteException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
