package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import androidx.core.content.ContextCompat
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Follows the device's charger: the state now (from the battery's last report), then each time
 * the charger is connected or disconnected.
 */
class PowerStateMonitor(private val context: Context) {
    fun observe(): Flow<PowerState> = callbackFlow {
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                when (intent.action) {
                    Intent.ACTION_POWER_CONNECTED -> trySend(PowerState.POWER_CONNECTED)
                    Intent.ACTION_POWER_DISCONNECTED -> trySend(PowerState.POWER_DISCONNECTED)
                }
            }
        }
        val filter = IntentFilter().apply {
            addAction(Intent.ACTION_POWER_CONNECTED)
            addAction(Intent.ACTION_POWER_DISCONNECTED)
        }
        ContextCompat.registerReceiver(context, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
        val battery = context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        val plugged = battery?.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) ?: 0
        trySend(if (plugged != 0) PowerState.POWER_CONNECTED else PowerState.POWER_DISCONNECTED)
        awaitClose { context.unregisterReceiver(receiver) }
    }.distinctUntilChanged()
}
