/*
 * Maps permission objects to Permission display values and request results to PermissionState
 * statuses. The two public entry points hand off to mapState and mapGrantState. The permission
 * side returns null for types it does not recognise; the result side throws for anything outside
 * its three cases.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public abstract class PermissionMappingKt {
    public static final Permission toDisplayState(OverlayPermissionProvider permission) {
        return mapState(permission);
    }

    public static final PermissionState.Status toPermissionState(RequestResult requestResult) {
        return mapGrantState(requestResult);
    }

    public static final Permission mapState(OverlayPermissionProvider permission) {
        // The instanceof test is true for every non-null argument, so all it does is turn a null
        // argument into a null result.
        return permission instanceof OverlayPermissionProvider ? mapDeviceState((OverlayPermissionProvider) permission) : null;
    }

    /**
     * The checks run in this order and the first matching type wins, which matters only if one
     * object implements several of these types; any other object gives null.
     */
    public static final Permission.Special mapDeviceState(OverlayPermissionProvider permission) {
        if (permission instanceof DefaultBrowserRolePermission) {
            return Permission.Special.DefaultBrowserRole.INSTANCE;
        }
        if (permission instanceof ManageStorageAccessIntent) {
            return Permission.Special.ManageExternalStorage.INSTANCE;
        }
        if (permission instanceof NotificationAccessPermission) {
            return Permission.Special.NotificationAccess.INSTANCE;
        }
        if (permission instanceof OverlayPermissionChecker) {
            return Permission.Special.DisplayOverlay.INSTANCE;
        }
        if (permission instanceof UsageStatsPermission) {
            return Permission.Special.UsageStats.INSTANCE;
        }
        return null;
    }

    /**
     * Intrinsics.areEqual accepts null, but null matches none of these cases. Any result other
     * than the three singletons, null included, throws NoWhenBranchMatchedException.
     */
    public static final PermissionState.Status mapGrantState(RequestResult requestResult) {
        if (Intrinsics.areEqual(requestResult, RequestResult.Denied.ProfileOwner.INSTANCE)) {
            return PermissionState.Status.NOT_AVAILABLE;
        }
        if (Intrinsics.areEqual(requestResult, RequestResult.Denied.Other.INSTANCE)) {
            return PermissionState.Status.NOT_GRANTED;
        }
        if (Intrinsics.areEqual(requestResult, RequestResult.Granted.INSTANCE)) {
            return PermissionState.Status.GRANTED;
        }
        throw new NoWhenBranchMatchedException();
    }
}
