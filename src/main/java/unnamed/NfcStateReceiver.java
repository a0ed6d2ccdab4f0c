package unnamed;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.nfc.NfcAdapter;

/**
 * Forwards NFC adapter state change broadcasts as an event.
 */
public class NfcStateReceiver implements BroadcastActionHandler, Listener {

	@Override
	public void onReceive(BroadcastReceiver broadcastReceiver, Intent intent, String action) {
		// Other actions reaching this handler are ignored; only adapter state changes produce an
		// event.
		if (NfcAdapter.ACTION_ADAPTER_STATE_CHANGED.equals(action)) {
			getComponent(EventSink.class).emit(Events.NFC_ADAPTER_STATE_CHANGED);
		}
	}
}
