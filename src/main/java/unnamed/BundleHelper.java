package unnamed;

import android.os.Bundle;

/**
 * Puts what a notification is about into its extras: a feature as its id.
 */
public final class BundleHelper {
    private BundleHelper() {
    }

    public static void put(Bundle bundle, String key, PermissionGroupInfo feature) {
        bundle.putString(key, feature.getId());
    }
}
