/*
 * Keeps at most one partial wake lock, tagged with the given class's name. Both acquire methods
 * create and acquire a lock only when this manager holds none; otherwise they log a warning and
 * leave the existing lock alone. release lets the lock go and clears the field so the next acquire
 * starts fresh.
 */
package unnamed;

import android.content.Context;
import android.os.PowerManager;

public class WakeLockManager {

    public PowerManager.WakeLock wakeLock = null;
    public final String tag;

    public WakeLockManager(Class clazz) {
        tag = clazz.getName();
    }

    public void acquire() {
        if (wakeLock == null) {
            PowerManager powerManager = (PowerManager)AppContextHolder.getContext().getSystemService(Context.POWER_SERVICE);
            wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, tag);
            // Without reference counting, a single release frees the lock no matter how often
            // acquire was called on it.
            wakeLock.setReferenceCounted(false);
            wakeLock.acquire();
        } else {
            Logger3.getInstance().forClass(this.getClass()).warn("6d985243b390c14f2f4888d0a0645d7fe0aa758d88ce72293ce2d7c7f697c286");
        }
    }

    /**
     * Non-blocking method which acquires the wake lock if it is not already acquired.
     * @param timeout the timeout (in milliseconds) to acquire the lock for.
     */
    public void acquireWithTimeout(long timeout) {
        if (wakeLock == null) {
            PowerManager powerManager = (PowerManager)AppContextHolder.getContext().getSystemService(Context.POWER_SERVICE);
            wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, tag);
            wakeLock.setReferenceCounted(false);
            // The system releases the lock after timeout milliseconds, but the field stays set, so
            // further acquire calls only warn until release runs.
            wakeLock.acquire(timeout);
        } else {
            Logger3.getInstance().forClass(this.getClass()).warn("6d985243b390c14f2f4888d0a0645d7fe0aa758d88ce72293ce2d7c7f697c286");
        }
    }

    /**
     * Non-blocking method which releases wake lock
     */
    public void release() {
        // An expired timed lock is no longer held, so release is skipped for it. The field is
        // still cleared below so a new lock can be made.
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }
        wakeLock = null;
    }

}
