package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * All-files access as the permission screen asks for it: whether the app holds it, and the
 * system's page that grants it to this app.
 */
public class StoragePermissionHelper {
    public final Context context;

    public StoragePermissionHelper(Context context) {
        this.context = context;
    }

    public boolean hasAllFilesAccess() {
        return new StoragePermissionChecker(context).isGranted();
    }

    public Intent createAllFilesAccessIntent() {
        return new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                Uri.fromParts("package", context.getPackageName(), null));
    }
}
