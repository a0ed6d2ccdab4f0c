package unnamed

import android.content.Intent

/**
 * A special permission, granted on a system settings page: which one it is, the page that grants
 * it, and whether the app holds it now.
 */
interface OverlayPermissionProvider {
    val permission: Permission.Special

    val settingsIntent: Intent

    suspend fun checkPermission(): RequestResult
}
