/*
 * Makes an int-valued IntValueBase parcelable: writeToParcel writes getValue() as a single int and
 * CREATOR reads one int back into a new instance, so both sides must change together.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;

public final class IntParcelable extends IntValueBase implements Parcelable {
    public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
    /**
     * JvmField exposes this as a plain static field, which Android looks up by the name CREATOR
     * when unparceling.
     */
    @JvmField
    @NotNull
    public static final Parcelable.Creator<IntParcelable> CREATOR = new Parcelable.Creator() {
        @Override
        public IntParcelable createFromParcel(Parcel parcel) {
            return new IntParcelable(parcel.readInt());
        }

        @Override
        public IntParcelable[] newArray(int size) {
            return new IntParcelable[size];
        }
    };

    public IntParcelable(int value) {
        super(value);
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.getValue());
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
