package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs its action once the time that updateElapsed gives has passed, on the main thread; stop
 * takes back a run that waits.
 */
public class UsageTimer {
    public final Runnable action;
    public final int flags;
    public final String id;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public UsageTimer(Runnable action, int flags, String id) {
        this.action = action;
        this.flags = flags;
        this.id = id;
    }

    /** The action runs after the delay, in place of a run that waits. */
    public void updateElapsed(long delay) {
        stop();
        handler.postDelayed(action, delay);
    }

    public void stop() {
        handler.removeCallbacks(action);
    }
}
