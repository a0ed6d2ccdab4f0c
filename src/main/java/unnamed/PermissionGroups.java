/*
 * Builds two PermissionGroup constants at class load. Each has its own PermissionGroupInfo and
 * array, built from the same "antivirus" key, icon and title ids, and each array holds the same
 * two AnalyticsEvent objects: the read and write storage events from StoragePermissions, tagged
 * with the matching Android permission names by the nested StoragePermissionItems.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionGroups {
    public static final PermissionGroups INSTANCE = new PermissionGroups();
    public static final PermissionGroup storagePermissions;
    public static final PermissionGroup extendedStoragePermissions;
    public static final int $stable;

    /**
     * Its fields are not copies: they reference the event objects held in StoragePermissions,
     * after addTag has been called on them.
     */
    public static final class StoragePermissionItems {
        public static final StoragePermissionItems INSTANCE = new StoragePermissionItems();
        public static final AnalyticsEvent readExternalStoragePermission;
        public static final AnalyticsEvent writeExternalStoragePermission;
        public static final int $stable;

        static {
            AnalyticsEvent readStoragePermission = StoragePermissions.readStoragePermission;
            // The tag key is the platform permission string and its value is true; the write event
            // gets the same treatment below.
            readStoragePermission.addTag("android.permission.READ_EXTERNAL_STORAGE", true);
            // Kotlin's check throws a NullPointerException naming apply(...) if the event is null.
            Intrinsics.checkNotNullExpressionValue(readStoragePermission, "apply(...)");
            readExternalStoragePermission = readStoragePermission;
            AnalyticsEvent writeStoragePermission = StoragePermissions.writeStoragePermission;
            writeStoragePermission.addTag("android.permission.WRITE_EXTERNAL_STORAGE", true);
            Intrinsics.checkNotNullExpressionValue(writeStoragePermission, "apply(...)");
            writeExternalStoragePermission = writeStoragePermission;
            $stable = 8;
        }

        public final AnalyticsEvent getReadExternalStoragePermission() {
            return readExternalStoragePermission;
        }

        public final AnalyticsEvent getWriteExternalStoragePermission() {
            return writeExternalStoragePermission;
        }
    }

    static {
        PermissionGroupInfo storageInfo = new PermissionGroupInfo("antivirus", IconIds.antivirus, TitleIds.antivirus);
        AnalyticsEvent[] storageItems = new AnalyticsEvent[2];
        // Reading StoragePermissionItems here runs its static initializer first, so both events
        // are tagged before either group is built.
        StoragePermissionItems items = StoragePermissionItems.INSTANCE;
        storageItems[0] = items.getReadExternalStoragePermission();
        storageItems[1] = items.getWriteExternalStoragePermission();
        storagePermissions = new PermissionGroup(storageInfo, storageItems);
        // A later change to either event object shows in both groups, since they share the
        // elements though not the arrays.
        AnalyticsEvent[] extendedItems = new AnalyticsEvent[2];
        PermissionGroupInfo extendedInfo = new PermissionGroupInfo("antivirus", IconIds.antivirus, TitleIds.antivirus);
        extendedItems[0] = items.getReadExternalStoragePermission();
        extendedItems[1] = items.getWriteExternalStoragePermission();
        extendedStoragePermissions = new PermissionGroup(extendedInfo, extendedItems);
        $stable = 8;
    }

    public final PermissionGroup getStoragePermissions() {
        return storagePermissions;
    }

    public final PermissionGroup getExtendedStoragePermissions() {
        return extendedStoragePermissions;
    }
}
