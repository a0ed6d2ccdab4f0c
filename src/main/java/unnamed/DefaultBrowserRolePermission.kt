package unnamed

import android.app.role.RoleManager
import android.content.Context
import android.content.Intent
import android.provider.Settings

/**
 * The browser role (Android 10 on): whether the app is the device's default browser, and the
 * system's page of default apps that makes it so.
 */
class DefaultBrowserRolePermission(private val context: Context) : OverlayPermissionProvider {

    override val permission = Permission.Special.DefaultBrowserRole

    override val settingsIntent = Intent(Settings.ACTION_MANAGE_DEFAULT_APPS_SETTINGS)

    override suspend fun checkPermission(): RequestResult =
        if (context.getSystemService(RoleManager::class.java).isRoleHeld(RoleManager.ROLE_BROWSER)) RequestResult.Granted
        else RequestResult.Denied.Other
}
