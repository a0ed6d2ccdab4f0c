/*
 * Parcelable creator for RemoteMessage that carries only one field, remoteMessage.X, under field
 * id 2. c writes it and createFromParcel reads it back.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.messaging.RemoteMessage;

public class ip7 implements Parcelable.Creator<RemoteMessage> {

    public static void c(RemoteMessage remoteMessage, Parcel parcel, int flags) {
        int start = f28.a(parcel);
        // The 2 here must match the id that createFromParcel checks, or the bundle is not read
        // back.
        f28.d(parcel, 2, remoteMessage.X, false);
        f28.b(parcel, start);
    }

    @Override // android.os.Parcelable.Creator
    public RemoteMessage[] newArray(int size) {
        return new RemoteMessage[size];
    }


    @Override // android.os.Parcelable.Creator
    public RemoteMessage createFromParcel(Parcel parcel) {
        Bundle bundle = null;
        int end = e28.q(parcel);
        // Reads headers until the position reaches end; a header whose e28.i value is 2 supplies
        // the bundle and every other header goes to e28.p. With no such field the message gets a
        // null bundle; with several, the last one wins.
        while (parcel.dataPosition() < end) {
            int header = e28.k(parcel);
            if (e28.i(header) != 2) {
                e28.p(parcel, header);
            } else {
                bundle = e28.a(parcel, header);
            }
        }
        e28.h(parcel, end);
        return new RemoteMessage(bundle);
    }
}
