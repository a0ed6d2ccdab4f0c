package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;

/**
 * Starts an activity from the application's context; an intent that no app takes is only logged.
 */
public final class IntentLauncher {
    private IntentLauncher() {
    }

    public static void start(Intent intent) {
        try {
            AppContextHolder.getContext().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Logger3.error().forClass(IntentLauncher.class).withThrowable(e).log("No activity for the intent");
        }
    }
}
