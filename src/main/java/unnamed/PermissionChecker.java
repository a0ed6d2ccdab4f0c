package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Tells whether the app holds a runtime permission.
 */
public class PermissionChecker {
    public final Context context;

    public PermissionChecker(Context context) {
        this.context = context;
    }

    public boolean hasPermission(String permission) {
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Whether the app holds every one of the permissions. */
    public boolean areGranted(String... permissions) {
        for (String permission : permissions) {
            if (!hasPermission(permission)) {
                return false;
            }
        }
        return true;
    }

    /** The same question, as the permissions' notifier asks it. */
    public boolean isGranted(String permission) {
        return hasPermission(permission);
    }
}
