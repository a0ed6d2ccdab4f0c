/*
 * Maps each special permission object to a PermissionInfo.Special that holds its platform
 * permission or role string and an availability. Most cases get Availability.Always through
 * buildRequest$default. The two external storage cases pass an availability built by
 * IndexedKeyFactory. Input that matches no case throws NoWhenBranchMatchedException.
 */
package unnamed;

import android.os.Build;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public abstract class SpecialPermissionMapper {
    public static final PermissionInfo.Special toPermissionRequest(Permission.Special specialPermission) {
        // A null receiver fails at once through Kotlin's null-parameter check.
        Intrinsics.checkNotNullParameter(specialPermission, "<this>");
        // Each known singleton is compared with equals in turn, and the first match decides the
        // result.
        if (Intrinsics.areEqual(specialPermission, Permission.Special.Accessibility.INSTANCE)) {
            return buildRequest$default("android.permission.BIND_ACCESSIBILITY_SERVICE", null, 1, null);
        }
        if (Intrinsics.areEqual(specialPermission, Permission.Special.ManageExternalStorage.INSTANCE)) {
            // One of the two cases with their own availability: here IndexedKeyFactory.ofFirstKind
            // is given 30, while the next case uses ofSecondKind with 28.
            return buildRequest("android.permission.MANAGE_EXTERNAL_STORAGE", IndexedKeyFactory.ofFirstKind(30));
        }
        if (Intrinsics.areEqual(specialPermission, Permission.Special.ReadExternalStorage.INSTANCE)) {
            return buildRequest("android.permission.READ_EXTERNAL_STORAGE", IndexedKeyFactory.ofSecondKind(28));
        }
        if (Intrinsics.areEqual(specialPermission, Permission.Special.DisplayOverlay.INSTANCE)) {
            return buildRequest$default("android.permission.SYSTEM_ALERT_WINDOW", null, 1, null);
        }
        if (Intrinsics.areEqual(specialPermission, Permission.Special.NotificationAccess.INSTANCE)) {
            return buildRequest$default("android.permission.BIND_NOTIFICATION_LISTENER_SERVICE", null, 1, null);
        }
        if (Intrinsics.areEqual(specialPermission, Permission.Special.UsageStats.INSTANCE)) {
            return buildRequest$default("android.permission.PACKAGE_USAGE_STATS", null, 1, null);
        }
        if (Intrinsics.areEqual(specialPermission, Permission.Special.DeviceAdministrator.INSTANCE)) {
            return buildRequest$default("android.permission.BIND_DEVICE_ADMIN", null, 1, null);
        }
        if (Intrinsics.areEqual(specialPermission, Permission.Special.VirtualPrivateNetwork.INSTANCE)) {
            return buildRequest$default("android.permission.BIND_VPN_SERVICE", null, 1, null);
        }
        if (Intrinsics.areEqual(specialPermission, Permission.Special.IgnoreBatteryOptimization.INSTANCE)) {
            return buildRequest$default("android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS", null, 1, null);
        }
        if (Intrinsics.areEqual(specialPermission, Permission.Special.DefaultBrowserRole.INSTANCE)) {
            if (Build.VERSION.SDK_INT >= 29) {
                return buildRequest$default("android.app.role.BROWSER", null, 1, null);
            }
            return buildRequest$default("android.app.role.BROWSER", null, 1, null);
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Default-argument bridge: bit 1 in mask means availability was omitted and becomes
     * Availability.Always. marker is not read. For example, mask 1 with null gives Always.
     */
    public static PermissionInfo.Special buildRequest$default(String permission, Availability availability, int mask, Object marker) {
        if ((mask & 1) != 0) {
            availability = Availability.Always.INSTANCE;
        }
        return buildRequest(permission, availability);
    }

    public static final PermissionInfo.Special buildRequest(String permission, Availability availability) {
        return new PermissionInfo.Special(PermissionId.of(permission), availability);
    }
}
