package unnamed;

import unnamed.Permission.SpecialPermission;

public abstract class PermissionMappingKt {
    public static final Permission toDisplayState(AppPermission permission) {
        return mapState(permission);
    }

    public static final AppPermission.GrantState toPermissionState(RequestResult requestResult) {
        return mapGrantState(requestResult);
    }

    /**
     * Only special permissions have a display state; every other permission maps to null.
     */
    public static final Permission mapState(AppPermission permission) {
        return permission instanceof SpecialAppPermission ? mapDeviceState((SpecialAppPermission) permission) : null;
    }

    /**
     * Any special permission type not listed here maps to null, so each new type needs its own
     * branch.
     */
    public static final SpecialPermission mapDeviceState(SpecialAppPermission permission) {
        if (permission instanceof DefaultBrowserRolePermission) {
            return SpecialPermission.DefaultBrowserRole.INSTANCE;
        }
        if (permission instanceof ManageExternalStoragePermission) {
            return SpecialPermission.ManageExternalStorage.INSTANCE;
        }
        if (permission instanceof NotificationAccessPermission) {
            return SpecialPermission.NotificationAccess.INSTANCE;
        }
        if (permission instanceof DisplayOverlayPermission) {
            return SpecialPermission.DisplayOverlay.INSTANCE;
        }
        if (permission instanceof UsageStatsPermission) {
            return SpecialPermission.UsageStats.INSTANCE;
        }
        return null;
    }

    /**
     * Each result is matched by equality against its singleton instance. Anything other than these
     * three throws NoWhenBranchException.
     */
    public static final AppPermission.GrantState mapGrantState(RequestResult requestResult) {
        if (Intrinsics.areEqual(requestResult, RequestResult.Failure.Unavailable.INSTANCE)) {
            return AppPermission.GrantState.NOT_AVAILABLE;
        }
        if (Intrinsics.areEqual(requestResult, RequestResult.Failure.Denied.INSTANCE)) {
            return AppPermission.GrantState.NOT_GRANTED;
        }
        if (Intrinsics.areEqual(requestResult, RequestResult.Success.INSTANCE)) {
            return AppPermission.GrantState.GRANTED;
        }
        throw new NoWhenBranchException();
    }
}
