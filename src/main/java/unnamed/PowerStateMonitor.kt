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
    fun observe(): Flow<PowerState> = context.broadcastStates(
        mapOf(Intent.ACTION_POWER_CONNECTED to PowerState.POWER_CONNECTED, Intent.ACTION_POWER_DISCONNECTED to PowerState.POWER_DISCONNECTED),
    ) {
        val battery = context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        val plugged = battery?.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) ?: 0
        if (plugged != 0) PowerState.POWER_CONNECTED else PowerState.POWER_DISCONNECTED
    }
}

/** A state that broadcasts tell: [now] at once, then the state of each broadcast's action, each change once. */
fun <T> Context.broadcastStates(states: Map<String, T>, now: () -> T): Flow<T> = callbackFlow {
    val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            states[intent.action]?.let { trySend(it) }
        }
    }
    val filter = IntentFilter().apply { states.keys.forEach { addAction(it) } }
    ContextCompat.registerReceiver(this@broadcastStates, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
    trySend(now())
    awaitClose { unregisterReceiver(receiver) }
}.distinctUntilChanged()
