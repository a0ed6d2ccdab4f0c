package unnamed;

import android.content.Context;
import android.os.Build;

/**
 * Whether the app may remove a threat's files: from Android 11 on, it holds the access to all
 * files that {@link ManageStorageAccessIntent} asks for; before that, every extended storage
 * permission.
 */
public final class StoragePermissionChecker {
    public final Context context;

    public StoragePermissionChecker(Context context) {
        this.context = context;
    }

    public boolean isGranted() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return new ManageStorageAccessIntent(context.getPackageName()).checkPermission(null) == RequestResult.Granted.INSTANCE;
        }
        return new RuntimePermissionsUtils(context)
                .getMissingPermissionsFromDescriptors(PermissionGroups.extendedStoragePermissions.getRequiredPermissions()).isEmpty();
    }
}
