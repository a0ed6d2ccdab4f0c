/*
 * Builds static permission descriptors once at class load: one permission-group entry and three
 * storage entries, each tagged with its manifest permission name and a flag from the running API
 * level.
 */
package unnamed;

import android.os.Build;

public abstract class StoragePermissions {
    public static final PermissionGroupInfo antivirusPermission = new PermissionGroupInfo("antivirus", PermissionResources.antivirusGroupPrimary, PermissionResources.antivirusGroupSecondary);
    public static final AnalyticsEvent readStoragePermission;
    public static final AnalyticsEvent writeStoragePermission;
    public static final AnalyticsEvent writeStorageAltPermission;

    static {
        AnalyticsEvent readEvent = new AnalyticsEvent(PermissionStrings.readStorageTitle, PermissionResources.readStorage).setStatusCode(PermissionStrings.readStorageDetail);
        // The flag given to addTag is true only on API levels below 30, and it is fixed at class
        // load because the results live in static fields. The two write entries differ only in
        // their second resource.
        int sdkInt = Build.VERSION.SDK_INT;
        readStoragePermission = readEvent.addTag("android.permission.READ_EXTERNAL_STORAGE", sdkInt < 30);
        writeStoragePermission = new AnalyticsEvent(PermissionStrings.writeStorageTitle, PermissionResources.writeStorage).setStatusCode(PermissionStrings.writeStorageDetail).addTag("android.permission.WRITE_EXTERNAL_STORAGE", sdkInt < 30);
        writeStorageAltPermission = new AnalyticsEvent(PermissionStrings.writeStorageTitle, PermissionResources.writeStorageSecondary).setStatusCode(PermissionStrings.writeStorageDetail).addTag("android.permission.WRITE_EXTERNAL_STORAGE", sdkInt < 30);
    }
}
