/*
 * Forwards task events to a failure listener on the supplied executor. The lock only guards the
 * check that a listener is still set, and the executor runs the work outside that lock.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorListenerDispatcher implements Listener2 {
    public final Executor executor;
    public FailureListener listener;
    public final Object lock = new Object();

    public ExecutorListenerDispatcher(Executor executor, FailureListener failureListener) {
        this.executor = executor;
        this.listener = failureListener;
    }

    /**
     * Static accessors hand the listener and lock to code outside this class.
     */
    public static FailureListener accessListener(ExecutorListenerDispatcher dispatcher) {
        return dispatcher.listener;
    }

    public static Object accessLock(ExecutorListenerDispatcher dispatcher) {
        return dispatcher.lock;
    }

    @Override
    public final void onEvent(Task task) {
        synchronized (this.lock) {
            // Once the listener is null, events are dropped and nothing is submitted to the
            // executor.
            if (this.listener == null) {
                return;
            }
        }
        // The dispatcher itself goes into the task, so the task sees the listener field as it is
        // when it runs, not as it was at this check.
        this.executor.execute(new ListenerTask(this, task));
    }
}
