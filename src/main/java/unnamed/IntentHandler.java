package unnamed;

import android.content.Intent;

/**
 * Handles an intent the app receives.
 */
public interface IntentHandler {
    void handleIntent(Intent intent);
}
