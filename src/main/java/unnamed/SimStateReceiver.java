package unnamed;

import android.content.BroadcastReceiver;
import android.content.Intent;

/**
 * Forwards SIM state change broadcasts as an event.
 */
public class SimStateReceiver implements BroadcastActionHandler {
	@Override
	public void onReceive(BroadcastReceiver broadcastReceiver, Intent intent, String action) {
		// Other actions are ignored; only SIM state changes post an event.
		if ("android.intent.action.SIM_STATE_CHANGED".equals(action)) {
			EventBus.post(Events.SIM_STATE_CHANGED);
		}
	}
}
