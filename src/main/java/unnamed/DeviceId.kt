package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings

/**
 * The id of this device that the app market knows the purchases of this device by: the system's
 * id of the app on the device.
 */
data class DeviceId(val value: String) {
    companion object {
        @SuppressLint("HardwareIds")
        fun of(context: Context): DeviceId =
            DeviceId(Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID).orEmpty())
    }
}
