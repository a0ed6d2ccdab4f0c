package unnamed;

import android.app.ActivityManager;
import android.content.Context;

/**
 * Looks at the app's processes through the activity manager; made by {@link ActivityManagerFactory}.
 */
public class ProcessInspector {
    public final Context context;
    public final ActivityManager activityManager;

    public ProcessInspector(Context context, ActivityManager activityManager) {
        this.context = context;
        this.activityManager = activityManager;
    }
}
