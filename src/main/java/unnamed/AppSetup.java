package unnamed;

import android.content.Context;
import android.os.SystemClock;

/**
 * Measures the app's start: initialize() notes when the setup of the application began, and
 * onAppReady(), called once the application's components are loaded, reports through Analytics
 * how many milliseconds the start took.
 */
public abstract class AppSetup {
    public static final EventKey APP_READY = KeyFactory.createTypedKey("APP_READY", Long.class);

    public static long setupStartTime;

    public static void initialize(Context appContext) {
        setupStartTime = SystemClock.elapsedRealtime();
    }

    public static void onAppReady() {
        Analytics.reportWithValue(APP_READY, SystemClock.elapsedRealtime() - setupStartTime);
    }
}
