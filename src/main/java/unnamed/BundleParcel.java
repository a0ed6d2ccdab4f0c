package unnamed;

/**
 * A safe parcel of a version code, an int value and a Bundle.
 */
import android.os.Bundle;

public final class BundleParcel {
    public final int versionCode;
    public final int value;
    public final Bundle bundle;

    public BundleParcel(int versionCode, int value, Bundle bundle) {
        this.versionCode = versionCode;
        this.value = value;
        this.bundle = bundle;
    }
}
