package unnamed;

import android.content.BroadcastReceiver;
import android.content.Intent;

/**
 * An application component that handles broadcasts that CoreReceiver gets. The receiver is null
 * when the broadcast waited until the application was initialized; the action is the intent's.
 */
public interface BroadcastActionHandler {
    void onReceive(BroadcastReceiver receiver, Intent intent, String action);
}
