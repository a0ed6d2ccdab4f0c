/*
 * Parcelable holder for lists of names, labels, keys, records and sections, plus an item array, a
 * version number and a title. CREATOR rebuilds an instance through the Parcel constructor.
 * writeToParcel and that constructor must handle the fields in exactly the same order, or reading
 * will misinterpret the data.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ParcelState implements Parcelable {
    public static final Parcelable.Creator<ParcelState> CREATOR = new Parcelable.Creator<ParcelState>() {
        @Override
        public ParcelState createFromParcel(Parcel in) {
            return new ParcelState(in);
        }

        @Override
        public ParcelState[] newArray(int size) {
            return new ParcelState[size];
        }
    };

    public ArrayList<String> names;
    public ArrayList<String> labels;
    public qb0[] items;
    public int version;
    public String title = null;
    public ArrayList<String> keys = new ArrayList<>();
    public ArrayList<rb0> records = new ArrayList<>();
    public ArrayList<sg3.m> sections;

    /**
     * Fields are read in the order writeToParcel writes them. A null list written to the parcel
     * comes back as null, so keys and records can be null after unparcelling even though the
     * no-argument constructor starts them as empty lists.
     */
    public ParcelState(Parcel in) {
        names = in.createStringArrayList();
        labels = in.createStringArrayList();
        items = in.createTypedArray(qb0.CREATOR);
        version = in.readInt();
        title = in.readString();
        keys = in.createStringArrayList();
        records = in.createTypedArrayList(rb0.CREATOR);
        sections = in.createTypedArrayList(sg3.m.CREATOR);
    }

    public ParcelState() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(names);
        dest.writeStringList(labels);
        dest.writeTypedArray(items, flags);
        dest.writeInt(version);
        dest.writeString(title);
        dest.writeStringList(keys);
        dest.writeTypedList(records);
        dest.writeTypedList(sections);
    }
}
