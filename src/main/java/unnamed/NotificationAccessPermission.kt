package unnamed

import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat

/**
 * The access to the device's notifications: whether the user allowed the app's notification
 * listener, and the system's page that allows it.
 */
class NotificationAccessPermission(private val context: Context) : OverlayPermissionProvider {

    override val permission = Permission.Special.NotificationAccess

    override val settingsIntent = Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS)

    override suspend fun checkPermission(): RequestResult =
        if (context.packageName in NotificationManagerCompat.getEnabledListenerPackages(context)) RequestResult.Granted
        else RequestResult.Denied.Other
}
