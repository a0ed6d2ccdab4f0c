package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * The app's notifier of missing permissions: one notification for the antivirus' group.
 */
public class AppPermissionNotifier extends PermissionNotifier {
    @Override
    public Map<String, Integer> createNotificationIds() {
        return Collections.singletonMap(StoragePermissions.antivirusPermission.getId(), 1);
    }
}
