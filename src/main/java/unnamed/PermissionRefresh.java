package unnamed;

/**
 * Refreshes the app's permissions after another app was launched (AppLauncherHelper).
 */
public interface PermissionRefresh {
}
