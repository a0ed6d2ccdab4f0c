package unnamed;

import android.os.Build;

public abstract class PermissionMapper2 {
    /**
     * Maps each special permission to a request. Only the storage entries get an availability
     * other than Always.
     */
    public static final PermissionInfo.SpecialPermission toPermissionRequest(Permission.SpecialPermission specialPermission) {
        Intrinsics.checkNotNullParameter(specialPermission, "<this>");
        if (Intrinsics.areEqual(specialPermission, Permission.SpecialPermission.Accessibility.INSTANCE)) {
            return buildRequest$default("android.permission.BIND_ACCESSIBILITY_SERVICE", null, 1, null);
        }
        if (Intrinsics.areEqual(specialPermission, Permission.SpecialPermission.ManageExternalStorage.INSTANCE)) {
            // Storage permissions take their availability from IndexedKeyFactory instead of the
            // default.
            return buildRequest("android.permission.MANAGE_EXTERNAL_STORAGE", IndexedKeyFactory.ofFirstKind(30));
        }
        if (Intrinsics.areEqual(specialPermission, Permission.SpecialPermission.SpecialReadExternalStorage.INSTANCE)) {
            return buildRequest("android.permission.READ_EXTERNAL_STORAGE", IndexedKeyFactory.ofSecondKind(28));
        }
        if (Intrinsics.areEqual(specialPermission, Permission.SpecialPermission.DisplayOverlay.INSTANCE)) {
            return buildRequest$default("android.permission.SYSTEM_ALERT_WINDOW", null, 1, null);
        }
        if (Intrinsics.areEqual(specialPermission, Permission.SpecialPermission.NotificationAccess.INSTANCE)) {
            return buildRequest$default("android.permission.BIND_NOTIFICATION_LISTENER_SERVICE", null, 1, null);
        }
        if (Intrinsics.areEqual(specialPermission, Permission.SpecialPermission.UsageStats.INSTANCE)) {
            return buildRequest$default("android.permission.PACKAGE_USAGE_STATS", null, 1, null);
        }
        if (Intrinsics.areEqual(specialPermission, Permission.SpecialPermission.DeviceAdministrator.INSTANCE)) {
            return buildRequest$default("android.permission.BIND_DEVICE_ADMIN", null, 1, null);
        }
        if (Intrinsics.areEqual(specialPermission, Permission.SpecialPermission.VirtualPrivateNetwork.INSTANCE)) {
            return buildRequest$default("android.permission.BIND_VPN_SERVICE", null, 1, null);
        }
        if (Intrinsics.areEqual(specialPermission, Permission.SpecialPermission.IgnoreBatteryOptimization.INSTANCE)) {
            return buildRequest$default("android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS", null, 1, null);
        }
        if (Intrinsics.areEqual(specialPermission, Permission.SpecialPermission.DefaultBrowserRole.INSTANCE)) {
            if (Build.VERSION.SDK_INT >= 29) {
                return buildRequest$default("android.app.role.BROWSER", null, 1, null);
            }
            return buildRequest$default("android.app.role.BROWSER", null, 1, null);
        }
        // Any subtype not listed above throws, so each new subtype needs its own branch.
        throw new NoWhenBranchException();
    }

    /**
     * Bridge for the default argument. If mask bit 1 is set, availability was omitted and becomes
     * Availability.Always.
     */
    public static PermissionInfo.SpecialPermission buildRequest$default(String permission, Availability availability, int mask, Object marker) {
        if ((mask & 1) != 0) {
            availability = Availability.Always.INSTANCE;
        }
        return buildRequest(permission, availability);
    }

    public static final PermissionInfo.SpecialPermission buildRequest(String permission, Availability availability) {
        return new PermissionInfo.SpecialPermission(PermissionId.of(permission), availability, null);
    }
}
