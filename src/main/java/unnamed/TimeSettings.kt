package unnamed

import android.content.Context
import android.provider.Settings

/** Whether the device takes its time and its time zone from the network. */
class TimeSettings(private val context: Context) {

    fun isTimeSyncEnabled(): Boolean =
        Settings.Global.getInt(context.contentResolver, Settings.Global.AUTO_TIME, 0) != 0

    fun isTimeZoneSyncEnabled(): Boolean =
        Settings.Global.getInt(context.contentResolver, Settings.Global.AUTO_TIME_ZONE, 0) != 0
}
