package unnamed;

import java.util.HashMap;
import java.util.List;

public final class PermissionViewModel extends i7a {
    /**
     * One live data per permission string, created on first request and never removed in this
     * class.
     */
    public final HashMap liveDataCache;
    public final RuntimePermissionsUtils runtimePermissions;

    public PermissionViewModel(RuntimePermissionsUtils runtimePermissionsUtils) {
        bl4.f(runtimePermissionsUtils, "runtimePermissionsUtils");
        this.runtimePermissions = runtimePermissionsUtils;
        this.liveDataCache = new HashMap<>();
    }

    /**
     * bl4.e rejects a null result from the utils call.
     */
    public final List getMissingPermissionDescriptors2(List permissionDescriptors) {
        bl4.f(permissionDescriptors, "permissionDescriptors");
        List descriptors = this.runtimePermissions.getMissingPermissionDescriptors(permissionDescriptors);
        bl4.e(descriptors, "getMissingPermissionDescriptors(...)");
        return descriptors;
    }

    public final List getMissingPermissions(List permissionDescriptors) {
        bl4.f(permissionDescriptors, "permissionDescriptors");
        List permissions = this.runtimePermissions.getMissingPermissionsFromDescriptors(permissionDescriptors);
        bl4.e(permissions, "getMissingPermissionsFromDescriptors(...)");
        return permissions;
    }

    public final androidx.lifecycle.n getPermissionLiveData(String permission) {
        bl4.f(permission, "permission");
        // The observer is built only once per permission, and later calls reuse the cached
        // instance.
        if (!this.liveDataCache.containsKey(permission)) {
            // The stream becomes a Flowable using cc0.LATEST before conversion to live data.
            bb3 flowable = this.runtimePermissions.observePermissionState(permission).D0(cc0.LATEST);
            bl4.e(flowable, "toFlowable(...)");
            this.liveDataCache.put(permission, c95.a(flowable));
        }
        Object obj = this.liveDataCache.get(permission);
        // Cannot be null here, since the entry was stored just above if it was missing.
        bl4.c(obj);
        return (androidx.lifecycle.n) obj;
    }
}
