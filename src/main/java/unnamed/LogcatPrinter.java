/*
 * Forwards log entries to Android logcat under a fixed tag, filtered by a bit mask.
 */
package unnamed;

import android.util.Log;

public class LogcatPrinter implements Tracker {
    public final String tag;
    public final int priority;

    public LogcatPrinter(int priority, String tag) {
        this.priority = priority;
        this.tag = tag;
    }

    @Override
    public int getPriority() {
        return priority;
    }

    @Override
    public void handleEvent(LogEntry events) {
        int level = events.getLevel();
        String message = events.getMessage();
        // priority is a bit mask, and an entry passes if its level shares any bit with it. For
        // example, priority 0x18 lets level 0x10 through as Log.e and level 8 as Log.w, and drops
        // level 4.
        if ((priority & level) != 0) {
            // The 0x10 bit wins over 8, and only the error and warning paths pass on the
            // throwable.
            if ((level & 0x10) != 0)
                Log.e(tag, message, events.getThrowable());
            else if ((level & 8) != 0)
                Log.w(tag, message, events.getThrowable());
            else
                Log.d(tag, message);
        }
    }
}
