package unnamed;

import android.os.Bundle;

import java.io.Serializable;

/**
 * Puts what a notification is about into its extras: a feature as its id, other values as they are.
 */
public final class BundleHelper {
    private BundleHelper() {
    }

    public static void put(Bundle bundle, String key, PermissionGroupInfo feature) {
        bundle.putString(key, feature.getId());
    }

    public static void put(Bundle bundle, String key, Serializable value) {
        bundle.putSerializable(key, value);
    }
}
