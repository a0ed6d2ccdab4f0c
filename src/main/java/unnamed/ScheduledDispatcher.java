/*
 * Singleton dispatcher that sends every block to the shared worker pool with the default task
 * context. It passes true for deferred dispatch and false for normal dispatch, and ignores the
 * context argument.
 */
package unnamed;

public final class ScheduledDispatcher extends TaskDispatcher {
    public static final ScheduledDispatcher INSTANCE = new ScheduledDispatcher();

    @Override
    public void dispatchDeferred(DispatchContext context, Runnable block) {
        SharedWorkerPool.INSTANCE.dispatchTask(block, SchedulerSettings.DEFAULT_TASK_CONTEXT, true);
    }

    @Override
    public TaskDispatcher limitParallelism(int parallelism) {
        Parallelism.requirePositive(parallelism);
        // A limit at or above the core pool size would change nothing, so the dispatcher itself is
        // returned. Smaller limits get the base class's limited view.
        if (parallelism >= SchedulerSettings.CORE_POOL_SIZE) {
            return this;
        }
        return super.limitParallelism(parallelism);
    }

    @Override
    public void dispatch(DispatchContext context, Runnable block) {
        SharedWorkerPool.INSTANCE.dispatchTask(block, SchedulerSettings.DEFAULT_TASK_CONTEXT, false);
    }
}
