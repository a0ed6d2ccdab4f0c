/*
 * Rebuilds a BundleParcel from a parcel in safe-parcel layout. It reads the object header to find
 * the end position, then loops over field headers: field 1 becomes the version code, field 2 an
 * int value and field 3 a Bundle, and any other id is skipped.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class BundleParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Fields missing from the parcel keep these defaults, so a parcel without field 3 yields a
        // null bundle; a repeated id overwrites the earlier value.
        int versionCode = 0;
        Bundle bundle = null;
        int value = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId != 1) {
                if (fieldId == 2) {
                    value = SafeParcelReader.readInt(parcel, header);
                } else if (fieldId != 3) {
                    SafeParcelReader.skipUnknownField(parcel, header);
                } else {
                    bundle = SafeParcelReader.createBundle(parcel, header);
                }
            } else {
                versionCode = SafeParcelReader.readInt(parcel, header);
            }
        }
        // Runs after the loop with the end position returned by validateObjectHeader().
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new BundleParcel(versionCode, value, bundle);
    }

    @Override
    public final Object[] newArray(int size) {
        return new BundleParcel[size];
    }
}
