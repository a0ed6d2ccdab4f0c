package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Base of the app's broadcast receivers. A receiver that the system creates from the manifest may
 * run in a process that has just started, so onReceive first attaches the context to AppGraph.
 */
public abstract class BaseReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        AppGraph.getInstance().attach(context);
    }
}
