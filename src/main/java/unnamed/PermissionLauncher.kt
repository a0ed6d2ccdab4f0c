package unnamed

import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * Carries out a screen's permission requests: the system's dialog for a runtime permission, the
 * settings page of a special one, and reports how each ended.
 */
class PermissionLauncher internal constructor(
    private val dialog: ActivityResultLauncher<String>,
    private val settings: ActivityResultLauncher<Intent>,
    private val pending: Array<Permission?>,
) {
    fun launch(permission: Permission) {
        pending[0] = permission
        dialog.launch(PermissionsKt.toPermissionName(permission as Permission.Runtime))
    }

    fun launchRationale(permission: Permission, rationale: Intent) {
        pending[0] = permission
        settings.launch(rationale)
    }

    /** Reports no more results: the permission was seen granted another way. */
    fun unregister() {
        pending[0] = null
    }
}

/**
 * A [PermissionLauncher] that reports to [onResult]: Granted or Denied from the dialog, and
 * Unconfirmed when the user comes back from a settings page.
 */
@Composable
fun rememberPermissionLauncher(onResult: (Permission, PermissionResult) -> Unit): PermissionLauncher {
    val pending = remember { arrayOfNulls<Permission>(1) }
    val dialog = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        pending[0]?.let { onResult(it, if (granted) PermissionResult.Granted else PermissionResult.Denied) }
    }
    val settings = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        pending[0]?.let { onResult(it, PermissionResult.Unconfirmed) }
    }
    return remember(dialog, settings) { PermissionLauncher(dialog, settings, pending) }
}
