package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.Log;

/**
 * Sets up the app's logging when it starts: a debuggable build writes debug entries too, any
 * other build writes from info level up.
 */
public class LoggerInitializer {
    public final Context context;

    public LoggerInitializer(Context context) {
        this.context = context;
    }

    public void initialize() {
        boolean debuggable = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        Logger3.minLevel = debuggable ? Log.DEBUG : Log.INFO;
    }
}
