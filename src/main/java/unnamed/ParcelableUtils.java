/*
 * Turns byte arrays back into SafeParcelable objects through a pooled Parcel and a caller-supplied
 * Creator, either one array at a time or for a whole list stored in an Intent extra as a
 * serialized ArrayList of byte arrays.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.ArrayList;

public abstract class ParcelableUtils {
    public static SafeParcelable unmarshallParcelable(byte[] bytes, Parcelable.Creator creator) {
        Checks.checkNotNull(creator);
        Parcel obtain = Parcel.obtain();
        obtain.unmarshall(bytes, 0, bytes.length);
        // unmarshall leaves the read position at the end of the data, so it must be rewound to 0
        // before createFromParcel reads.
        obtain.setDataPosition(0);
        SafeParcelable safeParcelable = (SafeParcelable) creator.createFromParcel(obtain);
        // The parcel is recycled only after the object is built from it.
        obtain.recycle();
        return safeParcelable;
    }

    public static ArrayList getParcelableListExtra(Intent intent, String str, Parcelable.Creator creator) {
        ArrayList serializableExtra = (ArrayList) intent.getSerializableExtra(str);
        // A missing extra gives null, not an empty list.
        if (serializableExtra == null) {
            return null;
        }
        ArrayList arrayList = new ArrayList(serializableExtra.size());
        int size = serializableExtra.size();
        for (int i = 0; i < size; i++) {
            // Every element must be a byte array or the cast throws ClassCastException; order is
            // kept, one object per element.
            arrayList.add(unmarshallParcelable((byte[]) serializableExtra.get(i), creator));
        }
        return arrayList;
    }
}
