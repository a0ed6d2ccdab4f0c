/*
 * Dismissible notification that, when constructed, stores the given PermissionGroupInfo in a
 * Bundle under the key "FEATURE" and attaches it as extras.
 */
package unnamed;

import android.os.Bundle;

public class FeatureNotificationItem extends DismissibleNotification {
    public FeatureNotificationItem(String notificationKey, PermissionGroupInfo feature, int priority) {
        super(notificationKey, priority);
        Bundle bundle = new Bundle();
        BundleHelper.put(bundle, "FEATURE", feature);
        addExtras(bundle);
    }
}
