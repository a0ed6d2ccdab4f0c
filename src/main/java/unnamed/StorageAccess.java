package unnamed;

import android.content.Context;

/**
 * Access to the device's storage through the external storage provider.
 */
public final class StorageAccess {
    public final Context context;
    public final ExternalStorageProvider externalStorageProvider;

    public StorageAccess(Context context, ExternalStorageProvider externalStorageProvider) {
        this.context = context;
        this.externalStorageProvider = externalStorageProvider;
    }
}
