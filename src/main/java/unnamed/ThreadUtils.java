/*
 * Helpers that test which thread is running and sleep without throwing InterruptedException.
 */
package unnamed;

import android.os.Build;
import android.os.Looper;

public abstract class ThreadUtils {
    /**
     * Also true on the main thread when Build.FINGERPRINT is "robolectric", so in that case this
     * and isMainThread both return true.
     */
    public static boolean isBackgroundThread() {
        return Looper.getMainLooper().getThread() != Thread.currentThread() || "robolectric".equals(Build.FINGERPRINT);
    }

    public static boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    /**
     * An interrupt ends the sleep early and is logged, not thrown.
     */
    public static void sleepSafely(long j) {
        try {
            Thread.sleep(j);
        } catch (InterruptedException e) {
            Logger2.error(ThreadUtils.class, "9db05664119ddf8834b1c9375df451ca3ceb1b04b484ae70243d47e14bd73336", e);
        }
    }
}
