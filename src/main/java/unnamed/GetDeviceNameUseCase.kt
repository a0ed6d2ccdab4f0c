package unnamed

import android.content.Context
import android.os.Build
import android.provider.Settings

/**
 * The name of this device as the user knows it: the name set in the system's settings, else the
 * device's model.
 */
class GetDeviceNameUseCase(private val context: Context) {

    suspend operator fun invoke(): String =
        Settings.Global.getString(context.contentResolver, Settings.Global.DEVICE_NAME)
            ?.takeIf { it.isNotBlank() }
            ?: Build.MODEL
}
