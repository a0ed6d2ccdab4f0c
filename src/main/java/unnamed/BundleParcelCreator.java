package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads a BundleParcel by field id. Field 1 is the version code, field 2 is the int value and
 * field 3 is the bundle.
 */
public final class BundleParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.q(parcel);
        int versionCode = 0;
        Bundle bundle = null;
        int value = 0;
        // Fields may come in any order. Unknown ids are skipped, and missing fields keep the
        // defaults 0, 0 and null.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.k(parcel);
            int fieldId = SafeParcelReader.i(header);
            if (fieldId != 1) {
                if (fieldId == 2) {
                    value = SafeParcelReader.m(parcel, header);
                } else if (fieldId != 3) {
                    SafeParcelReader.p(parcel, header);
                } else {
                    bundle = SafeParcelReader.a(parcel, header);
                }
            } else {
                versionCode = SafeParcelReader.m(parcel, header);
            }
        }
        // Runs after the loop with the end position returned by q().
        SafeParcelReader.h(parcel, end);
        return new BundleParcel(versionCode, value, bundle);
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns a typed array of the requested size, filled with null.
        return new BundleParcel[size];
    }
}
