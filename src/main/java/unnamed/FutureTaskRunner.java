/*
 * Runs a task on behalf of a y92 parent while tracking the Future it is scheduled with. It uses
 * three atomic slots and marker objects so that completion, cancellation through c, and a late
 * setFuture can race without losing a cancel. run and c each move the parent slot to FINISHED or
 * COMPLETED once and then pass the runner to the parent's d. The future slot ends as FINISHED,
 * CANCELLED or INTERRUPTED.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * A runnable that tracks its parent container and the future it is scheduled with.
 * Slots: 0 = parent container, 1 = future, 2 = thread currently running the task.
 */
public final class FutureTaskRunner extends AtomicReferenceArray<Object> implements Runnable, Callable<Object>, x92 {

    public final Runnable run;

    /**
     * Markers stored in the slots, compared by identity only.
     */
    public static final Object COMPLETED = new Object();

    public static final Object CANCELLED = new Object();

    public static final Object INTERRUPTED = new Object();

    public static final Object FINISHED = new Object();

    public FutureTaskRunner(Runnable run, y92 parent) {
        super(3);
        this.run = run;
        this.lazySet(0, parent);
    }

    @Override
    public Object call() {
        run();
        return null;
    }

    @Override
    public void run() {
        // The running thread is recorded so c can tell whether it is called from inside the task.
        lazySet(2, Thread.currentThread());
        try {
            run.run();
        } catch (Throwable ex) {
            try {
                // Task failures are reported and not rethrown, so the caller of run sees a normal
                // return.
                ErrorReporter.report(ex);
            } finally {
                lazySet(2, null);
                Object o;
                o = get(0);
                // Skips the parent if c already marked it COMPLETED, so d runs once; a null parent
                // is still set FINISHED without a call.
                if (o != COMPLETED && compareAndSet(0, o, FINISHED) && o != null) {
                    ((y92) o).d(this);
                }
                for (; ; ) {
                    o = get(1);
                    // Loops until the compareAndSet wins; a cancel that already landed is kept
                    // rather than overwritten.
                    if (o == CANCELLED || o == INTERRUPTED) {
                        break;
                    }
                    if (compareAndSet(1, o, FINISHED)) {
                        break;
                    }
                }
            }
            return;
        }
        lazySet(2, null);
        Object o;
        o = get(0);
        if (o != COMPLETED && compareAndSet(0, o, FINISHED) && o != null) {
            ((y92) o).d(this);
        }
        for (; ; ) {
            o = get(1);
            if (o == CANCELLED || o == INTERRUPTED) {
                break;
            }
            if (compareAndSet(1, o, FINISHED)) {
                break;
            }
        }
    }

    @Override
    public boolean e() {
        Object o = get(0);
        return o == COMPLETED || o == FINISHED;
    }

    @Override
    public void c() {
        Object o;
        for (; ; ) {
            o = get(1);
            if (o == FINISHED || o == CANCELLED || o == INTERRUPTED) {
                break;
            }
            Object next;
            boolean mayInterruptIfRunning;
            // Cancelling from the task's own thread must not interrupt it, so that case records
            // CANCELLED and calls cancel(false); any other thread records INTERRUPTED and cancels
            // with interrupt.
            mayInterruptIfRunning = get(2) != Thread.currentThread();
            next = mayInterruptIfRunning ? INTERRUPTED : CANCELLED;
            if (compareAndSet(1, o, next)) {
                if (o != null) {
                    Future<?> f = (Future<?>) o;
                    f.cancel(mayInterruptIfRunning);
                }
                break;
            }
        }
        for (; ; ) {
            o = get(0);
            if (o == FINISHED || o == COMPLETED) {
                return;
            }
            if (null == o) {
                return;
            }
            if (compareAndSet(0, o, COMPLETED)) {
                ((y92) o).d(this);
                return;
            }
        }
    }

    public void setFuture(Future<?> future) {
        for (; ; ) {
            Object o = get(1);

            // If c ran first, a future that arrives later is cancelled with the same interrupt
            // choice; after FINISHED it is ignored.
            if (o == FINISHED) {
                return;
            }
            if (o == CANCELLED) {
                future.cancel(false);
                return;
            }
            if (o == INTERRUPTED) {
                future.cancel(true);
                return;
            }

            if (compareAndSet(1, o, future)) {
                return;
            }
        }
    }
}
