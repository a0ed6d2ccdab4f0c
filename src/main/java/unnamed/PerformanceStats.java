package unnamed;

import android.os.SystemClock;

import java.util.Map;

/**
 * The app's performance counters: for each category, the time spent in each named operation
 * (in ms), and how long the app has run. The counters are null until recording starts.
 */
public final class PerformanceStats {
    public static final long startTime = SystemClock.elapsedRealtime();

    public static Map<String, Counter>[] counters;

    private PerformanceStats() {
    }

    /** How long the app has run, in ms. */
    public static long getRuntime() {
        return SystemClock.elapsedRealtime() - startTime;
    }

    /** The kinds of operation that are counted. */
    public enum Category {
        TASK
    }

    /** The runs of one operation: how many, and their shortest, longest and total time. */
    public static final class Counter {
        public long executions;
        public long shortest;
        public long longest;
        public long total;
    }
}
