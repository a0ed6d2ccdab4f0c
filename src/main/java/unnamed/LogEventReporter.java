/*
 * Forwards log entries to AnalyticsManager.trackError when level bit 0x10 or 0x20 is set; all
 * other entries are dropped. The message gets the prefix "Native " when 0x20 is set and "Java "
 * otherwise, so level 0x10 with message m is sent as "Java m".
 */
package unnamed;

import android.os.DeadObjectException;

public class LogEventReporter implements Tracker {
    public final AnalyticsManager reporter;

    public LogEventReporter(AnalyticsManager analyticsManager) {
        this.reporter = analyticsManager;
    }

    /**
     * Walks the whole getCause chain, so a DeadObjectException wrapped at any depth is found.
     */
    private boolean isDeadObjectException(Throwable th) {
        while (th != null) {
            if (th instanceof DeadObjectException) {
                return true;
            }
            th = th.getCause();
        }
        return false;
    }

    @Override
    public int getPriority() {
        return 48;
    }

    @Override
    public void handleEvent(LogEntry event2) {
        int flags = event2.getLevel();
        Throwable th = event2.getThrowable();
        if ((flags & 0x10) == 0 && (flags & 0x30) == 0) {
            return;
        }
        if (th == null) {
            // Gives trackError a non-null throwable that records the current stack.
            th = new Throwable();
        }
        if (isDeadObjectException(th)) {
            return;
        }
        this.reporter.trackError(((flags & 0x20) != 0 ? "Native " : "Java ") + event2.getMessage(), th, event2.getData());
    }
}
