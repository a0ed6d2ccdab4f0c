package unnamed;

import android.content.Context;

import com.quanorix.commoncore.core.CoreService;

/**
 * The protection session of the main process: it starts when the application initialises and
 * ends, together with the core service, when the protection is turned off.
 */
public class SessionManager {
    public static Context context;
    public static boolean started;

    public static synchronized void init(Context appContext) {
        context = appContext.getApplicationContext();
        started = true;
    }

    public static synchronized boolean isStarted() {
        return started;
    }

    public static synchronized void stop() {
        started = false;
        CoreService.tryStop();
    }
}
