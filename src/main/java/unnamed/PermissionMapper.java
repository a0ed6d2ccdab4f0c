/*
 * Resolves a requested special permission to the OverlayPermissionProvider instance that handles
 * it. createPermissionMapper() captures one Provider per permission and returns a function that
 * calls mapPermission() for each request. mapPermission() picks the matching Provider and calls
 * get() on it. It rejects the result unless that instance reports the same permission that was
 * requested. The default browser role has two Providers, chosen by the running API level.
 */
package unnamed;

import android.os.Build;

import java.util.Objects;

import javax.inject.Provider;

public final class PermissionMapper {
    /**
     * Compares the request by equals against each singleton INSTANCE in turn. A permission with no
     * branch throws IllegalStateException naming it.
     */
    public static final OverlayPermissionProvider mapPermission(Provider deviceAdministrator,
                  Provider manageExternalStorage,
                  Provider accessibility,
                  Provider ignoreBatteryOptimization,
                  Provider displayOverlay,
                  Provider notificationAccess,
                  Provider defaultBrowserRoleApi29,
                  Provider defaultBrowserRoleLegacy,
                  Provider usageStats,
                  Permission.Special requestedPermission) {
        OverlayPermissionProvider returnedProvider;
        if (requestedPermission.equals(Permission.Special.DeviceAdministrator.INSTANCE)) {
            returnedProvider = (OverlayPermissionProvider) deviceAdministrator.get();
        } else if (requestedPermission.equals(Permission.Special.ManageExternalStorage.INSTANCE)) {
            returnedProvider = (OverlayPermissionProvider) manageExternalStorage.get();
        } else if (requestedPermission.equals(Permission.Special.Accessibility.INSTANCE)) {
            returnedProvider = (OverlayPermissionProvider) accessibility.get();
        } else if (requestedPermission.equals(Permission.Special.IgnoreBatteryOptimization.INSTANCE)) {
            returnedProvider = (OverlayPermissionProvider) ignoreBatteryOptimization.get();
        } else if (requestedPermission.equals(Permission.Special.DisplayOverlay.INSTANCE)) {
            returnedProvider = (OverlayPermissionProvider) displayOverlay.get();
        } else if (requestedPermission.equals(Permission.Special.NotificationAccess.INSTANCE)) {
            returnedProvider = (OverlayPermissionProvider) notificationAccess.get();
        } else if (requestedPermission.equals(Permission.Special.DefaultBrowserRole.INSTANCE)) {
            // Devices at API level 29 or higher use the API 29 Provider; older devices use the
            // legacy one.
            if (Build.VERSION.SDK_INT >= 29) {
                returnedProvider = (OverlayPermissionProvider) defaultBrowserRoleApi29.get();
            } else {
                returnedProvider = (OverlayPermissionProvider) defaultBrowserRoleLegacy.get();
            }
        } else if (requestedPermission.equals(Permission.Special.UsageStats.INSTANCE)) {
            returnedProvider = (OverlayPermissionProvider) usageStats.get();
        } else {
            throw new IllegalStateException((requestedPermission + " was not implemented").toString());
        }
        // Catches a Provider wired to the wrong permission: the returned instance must report
        // exactly the requested permission, otherwise an IllegalStateException names both.
        if (!Objects.equals(returnedProvider.getPermission(), requestedPermission)) {
            throw new IllegalStateException(("Invalid mapping requested: " + requestedPermission + " but returned " + returnedProvider.getPermission() + " ").toString());
        }
        return returnedProvider;
    }

    /**
     * Each call of the returned function invokes get() on the chosen Provider again rather than
     * reusing an earlier result.
     */
    public final PermissionMapperFunction createPermissionMapper(Provider deviceAdministrator,
                                                                 Provider manageExternalStorage,
                                                                 Provider accessibility,
                                                                 Provider ignoreBatteryOptimization,
                                                                 Provider displayOverlay,
                                                                 Provider notificationAccess,
                                                                 Provider defaultBrowserRoleLegacy,
                                                                 Provider defaultBrowserRoleApi29,
                                                                 Provider usageStats) {

        // The two default-browser Providers arrive here legacy first, but they are passed to
        // mapPermission() API 29 first, matching its parameter order.
        return (requestedPermission) -> (PermissionMapper.mapPermission(deviceAdministrator, manageExternalStorage, accessibility, ignoreBatteryOptimization, displayOverlay, notificationAccess, defaultBrowserRoleApi29, defaultBrowserRoleLegacy, usageStats, requestedPermission));

    }
}
