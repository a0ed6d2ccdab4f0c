/*
 * Binder proxy that implements ProtectionServiceCallback by writing each call's argument into a
 * data parcel and sending it to the remote binder, under the interface descriptor given to the
 * base class.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;

public final class LocationManagerServiceProxy extends BinderInterfaceProxy implements ProtectionServiceCallback {
    public LocationManagerServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.location.internal.IGoogleLocationManagerService");
    }

    @Override
    public final void onStateChanged(boolean z) {
        Parcel parcel = obtainData();
        ParcelWriter.writeBoolean(parcel, z);
        // The parcel comes from obtainData and is filled before sending; transaction codes 12 and
        // 6 select the remote method for each call.
        sendTransaction(12, parcel);
    }

    @Override
    public final void onPendingIntent(PendingIntent pendingIntent) {
        Parcel parcel = obtainData();
        ParcelWriter.writeParcelable(parcel, pendingIntent);
        sendTransaction(6, parcel);
    }
}
