package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Runs the callbacks of native commands on the main thread.
 */
public final class MainThreadScheduler {
    private MainThreadScheduler() {
    }

    public static Executor get() {
        return new Handler(Looper.getMainLooper())::post;
    }
}
