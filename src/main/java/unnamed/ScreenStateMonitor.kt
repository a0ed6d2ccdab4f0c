package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.PowerManager
import androidx.core.content.ContextCompat
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Follows the device's screen: whether it is on now, then each time it goes on or off.
 */
class ScreenStateMonitor(private val context: Context) {
    enum class ScreenState {
        SCREEN_ON,
        SCREEN_OFF,
    }

    fun observe(): Flow<ScreenState> = callbackFlow {
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                when (intent.action) {
                    Intent.ACTION_SCREEN_ON -> trySend(ScreenState.SCREEN_ON)
                    Intent.ACTION_SCREEN_OFF -> trySend(ScreenState.SCREEN_OFF)
                }
            }
        }
        val filter = IntentFilter().apply {
            addAction(Intent.ACTION_SCREEN_ON)
            addAction(Intent.ACTION_SCREEN_OFF)
        }
        ContextCompat.registerReceiver(context, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
        val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        trySend(if (powerManager.isInteractive) ScreenState.SCREEN_ON else ScreenState.SCREEN_OFF)
        awaitClose { context.unregisterReceiver(receiver) }
    }.distinctUntilChanged()
}
