/*
 * Adapts a Scheduler into a Dispatcher by wrapping it in a new SchedulerDispatcher.
 */
package unnamed;

public abstract class SchedulerKt {
    public static final Dispatcher wrapScheduler(Scheduler scheduler) {
        return new SchedulerDispatcher(scheduler);
    }
}
