package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;

import androidx.core.content.ContextCompat;

/**
 * Whether the app may change the files on the shared storage, as removing a threat's file needs:
 * from Android 11 on, access to all files; before it, the storage's write permission.
 */
public class StoragePermissionChecker {
    public final Context context;

    public StoragePermissionChecker(Context context) {
        this.context = context;
    }

    public boolean isGranted() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return Environment.isExternalStorageManager(Environment.getExternalStorageDirectory());
        }
        return ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }
}
