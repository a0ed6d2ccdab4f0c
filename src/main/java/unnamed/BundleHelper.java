package unnamed;

import android.os.Bundle;

import java.io.Serializable;

/**
 * Puts values into a notification's extras.
 */
public final class BundleHelper {
    private BundleHelper() {
    }

    public static void put(Bundle bundle, String key, Serializable value) {
        bundle.putSerializable(key, value);
    }
}
