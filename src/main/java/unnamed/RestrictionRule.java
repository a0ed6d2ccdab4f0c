package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

/**
 * The restrictions the app checks before it acts.
 */
public enum RestrictionRule implements Restriction {
    /**
     * Starting the core service. From Android 9 the user can restrict the app's background work,
     * and then the app must not start it.
     */
    SERVICE_START;

    public boolean isGranted() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return true;
        }
        Context context = ServiceLocator.getInstance().getContext();
        ActivityManager manager = context == null ? null : (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        return manager == null || !manager.isBackgroundRestricted();
    }
}
