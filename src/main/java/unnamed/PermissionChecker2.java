/*
 * Checks permissions through the PermissionChecker service that it fetches from the global
 * ServiceLocator on each call.
 */
package unnamed;

public class PermissionChecker2 implements PermissionSource {
    public boolean isAllowed(String... permissions) {
        return ServiceLocator.getInstance().getService(PermissionChecker.class).areGranted(permissions);
    }
}
