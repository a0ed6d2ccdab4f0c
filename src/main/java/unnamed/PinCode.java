package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The code typed on a PIN board: its digits (null before the first) and whether OK confirmed it.
 */
public final class PinCode implements Parcelable {
    public static final Creator<PinCode> CREATOR = new Creator<PinCode>() {
        @Override
        public PinCode createFromParcel(Parcel in) {
            PinCode code = new PinCode();
            code.value = in.readString();
            code.confirmed = in.readInt() != 0;
            return code;
        }

        @Override
        public PinCode[] newArray(int size) {
            return new PinCode[size];
        }
    };

    private String value;
    private boolean confirmed;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getLength() {
        return value == null ? 0 : value.length();
    }

    public boolean isConfirmed() {
        return confirmed;
    }

    public void setConfirmed(boolean confirmed) {
        this.confirmed = confirmed;
    }

    /** Empties the code and takes back its confirmation. */
    public void clear() {
        value = null;
        confirmed = false;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(value);
        out.writeInt(confirmed ? 1 : 0);
    }
}
