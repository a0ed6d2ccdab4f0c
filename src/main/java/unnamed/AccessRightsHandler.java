package unnamed;

import com.quanorix.framework.commands.Handler;

/**
 * Answers whether a legacy page must ask for its access level before it is shown
 * (PermissionQueries.HAS_PERMISSION): one that the access policy lets through at once need not.
 */
public class AccessRightsHandler implements Listener {
    public final AccessPolicy policy = new AccessPolicy();

    @Handler(declaredIn = PermissionQueries.class, key = "HAS_PERMISSION")
    public boolean mustRequest(AccessRequest request) {
        return !this.policy.isAllowed(request.level);
    }
}
