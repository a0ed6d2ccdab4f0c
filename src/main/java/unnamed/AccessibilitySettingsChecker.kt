/*
 * Reports the accessibility permission state. It is granted when the connection checker passes;
 * otherwise it is denied, and the denial is marked as profile-owner caused when an active profile
 * owner is present outside a fixed set of receiver classes.
 */
package unnamed

import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Intent
import android.provider.Settings

class AccessibilitySettingsChecker(
    private val devicePolicyManager: DevicePolicyManager,
    private val isConnected: ConnectionChecker,
) : OverlayPermissionProvider {

    override val permission: Permission.Special.Accessibility = Permission.Special.Accessibility

    override val settingsIntent: Intent = Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS)

    /**
     * The order matters: a passing connection check returns Granted before any device policy query
     * runs.
     */
    override suspend fun checkPermission(): RequestResult =
        if (isConnected.check()) RequestResult.Granted
        else if (hasActiveProfileOwner()) RequestResult.Denied.ProfileOwner
        else RequestResult.Denied.Other

    // True when a profile owner is active and none of them is a known parental control receiver.
    private fun hasActiveProfileOwner(): Boolean {
        // A null admin list counts as having no profile owner, so the result falls through to
        // Denied.Other.
        val adminReceivers = devicePolicyManager.activeAdmins ?: return false
        val activeProfileOwners = adminReceivers
            .filter { devicePolicyManager.isProfileOwnerApp(it.packageName) }
        if (activeProfileOwners.isEmpty()) return false
        val systemProfileOwnerClasses = setOf(
            "com.google.android.gms.kids.account.receiver.ProfileOwnerReceiver",
            "com.amazon.parentalcontrols.receivers.ParentalAdminReceiver"
        )
        // For example, one listed owner plus one unlisted owner still gives false, because none
        // fails as soon as any owner matches.
        return activeProfileOwners.none { it.className in systemProfileOwnerClasses }
    }

}
