package unnamed;

import android.content.BroadcastReceiver;
import android.content.Intent;

/**
 * Passes the broadcasts that CoreReceiver gets on to the application's components that are
 * IntentHandlers or BroadcastActionHandlers.
 */
public class IntentEventHandler {

    /**
     * The receiver is the one that got the intent, or null when the intent waited until the
     * application was initialized.
     */
    public void dispatch(BroadcastReceiver receiver, Intent intent) {
        Logger3.debug().forClass(IntentEventHandler.class).withField("action", intent.getAction())
                .withField("waited", receiver == null).log("dispatch");
        AppGraph.getInstance().getListeners(IntentHandler.class).handleIntent(intent);
        AppGraph.getInstance().getListeners(BroadcastActionHandler.class).onReceive(receiver, intent, intent.getAction());
    }
}
