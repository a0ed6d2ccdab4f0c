package unnamed

import android.content.Context
import android.content.Intent
import android.os.PowerManager
import kotlinx.coroutines.flow.Flow

/**
 * Follows the device's screen: whether it is on now, then each time it goes on or off.
 */
class ScreenStateMonitor(private val context: Context) {
    enum class ScreenState {
        SCREEN_ON,
        SCREEN_OFF,
    }

    fun observe(): Flow<ScreenState> = context.broadcastStates(
        mapOf(Intent.ACTION_SCREEN_ON to ScreenState.SCREEN_ON, Intent.ACTION_SCREEN_OFF to ScreenState.SCREEN_OFF),
    ) {
        val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        if (powerManager.isInteractive) ScreenState.SCREEN_ON else ScreenState.SCREEN_OFF
    }
}
