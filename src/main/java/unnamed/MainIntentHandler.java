package unnamed;

import android.app.Activity;
import android.content.Intent;

/**
 * Hands the intents that start the legacy main activity on to the application's intent handlers,
 * as CoreReceiver's broadcasts are.
 */
public class MainIntentHandler implements IntentHandler {
    public final Activity activity;

    public MainIntentHandler(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void handleIntent(Intent intent) {
        AppGraph.getInstance().getListeners(IntentHandler.class).handleIntent(intent);
    }
}
