/*
 * Schedules runnables to run now or after a delay, given first in milliseconds.
 */
package unnamed;

public interface TaskScheduler2 {
    void post(Runnable runnable);

    void postDelayed(long delayMillis, Runnable runnable);
}
