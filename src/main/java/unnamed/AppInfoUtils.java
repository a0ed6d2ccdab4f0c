package unnamed;

import android.content.Intent;
import android.content.pm.PackageManager;

/**
 * Reads information about installed apps (AppDependencies).
 */
public class AppInfoUtils {
    public final PackageManager packageManager;

    public AppInfoUtils(PackageManager packageManager) {
        this.packageManager = packageManager;
    }

    /** Whether an activity on the device answers the intent. */
    public boolean canHandle(Intent intent) {
        return !packageManager.queryIntentActivities(intent, 0).isEmpty();
    }
}
