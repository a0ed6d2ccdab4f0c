/*
 * Launch task that starts the stored intent for a result through ActivityHost.
 */
package unnamed;

import android.content.Intent;

public final class StartActivityForResultTask extends LaunchTask {
    public final Intent intent;
    public final ActivityHost activity;

    // The int argument is not used.
    public StartActivityForResultTask(Intent intent, ActivityHost activity, int ignored) {
        this.intent = intent;
        this.activity = activity;
    }

    @Override
    public final void launch() {
        Intent intent = this.intent;
        // When the intent is null, launch does nothing and the activity is never called.
        if (intent != null) {
            // The intent is passed with the fixed request code 2.
            this.activity.startActivityForResult(intent, 2);
        }
    }
}
