/*
 * Reports whether this package may draw over other apps, and supplies the intent that opens the
 * overlay settings page for it. checkPermission runs on the io dispatcher and asks
 * Settings.canDrawOverlays. If that method is missing at runtime, it falls back to the app-ops
 * query. True maps to Granted and false to Denied.Other.
 */
package unnamed

import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Binder
import android.provider.Settings
import kotlinx.coroutines.withContext

class OverlayPermissionChecker(
    private val packageManager: PackageManager,
    private val appOpsManager: AppOpsManager,
    private val packageName: String,
    private val dispatchers: ActivationRepository,
    private val context: Context
) : OverlayPermissionProvider {

    override val permission = Permission.Special.DisplayOverlay

    override val settingsIntent = Intent(
        Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
        Uri.fromParts("package", packageName, null)
    )

    override suspend fun checkPermission(): RequestResult = withContext(dispatchers.io()) {
        val canDrawOverlay = try {
            Settings.canDrawOverlays(context)
        } catch (exception: NoSuchMethodError) {
            checkOverlayPermission()
        }

        if (canDrawOverlay) {
            RequestResult.Granted
        } else {
            RequestResult.Denied.Other
        }
    }

    @Suppress("DEPRECATION")
    private fun checkOverlayPermission(): Boolean {
        // Any throwable from the app-ops lookup counts as not allowed, so the fallback returns
        // false instead of throwing. Only MODE_ALLOWED yields true.
        return try {
            val requestingUid = Binder.getCallingUid()
            appOpsManager.checkOp(AppOpsManager.OPSTR_SYSTEM_ALERT_WINDOW, requestingUid, packageName) ==
                AppOpsManager.MODE_ALLOWED
        } catch (_: Throwable) {
            false
        }
    }
}
