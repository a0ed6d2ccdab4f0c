package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * The permissions that a feature needs: the feature, and a descriptor of each permission.
 */
public class PermissionGroup {
    public final PermissionGroupInfo info;
    public final AnalyticsEvent[] permissions;

    public PermissionGroup(PermissionGroupInfo info, AnalyticsEvent[] permissions) {
        this.info = info;
        this.permissions = permissions;
    }

    public List<AnalyticsEvent> getRequiredPermissions() {
        return Arrays.asList(permissions);
    }
}
