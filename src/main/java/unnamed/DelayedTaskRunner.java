package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs tasks on the main thread after a delay.
 */
public final class DelayedTaskRunner {
    public static final DelayedTaskRunner INSTANCE = new DelayedTaskRunner();

    public final Handler handler = new Handler(Looper.getMainLooper());

    public static DelayedTaskRunner getInstance() {
        return INSTANCE;
    }

    public void postDelayed(Runnable task, long delayMillis) {
        handler.postDelayed(task, delayMillis);
    }
}
