/*
 * Scheduler that runs work on a supplied Executor. An immediate task is submitted straight away.
 * It is wrapped so that it can be cancelled: through its Future when the executor is an
 * ExecutorService, otherwise with an interruptible or a flag-only wrapper. A delayed task uses the
 * executor's own timer when it is a ScheduledExecutorService. Otherwise DEFAULT_SCHEDULER waits
 * out the delay and then hands the task to this executor. Workers push tasks into one queue and
 * use the wip counter so that at most one drain of that queue is on the executor at a time. A
 * rejected submission is reported to SchedulerHooks.onError, and the caller gets
 * EmptyDisposable.INSTANCE.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class ExecutorScheduler extends Scheduler {
    /**
     * Waits out delays on behalf of executors that cannot schedule. When a delay ends, the real
     * run is still sent to this scheduler's executor.
     */
    public static final Scheduler DEFAULT_SCHEDULER = SchedulerRegistry.defaultScheduler();
    public final Executor executor;
    /**
     * When true, each hand-off to the executor runs a single queued task (drainFused). When false,
     * one hand-off drains the queue in a loop.
     */
    public final boolean fifo;
    /**
     * When true, tasks are wrapped so that disposing a task interrupts the thread running it.
     */
    public final boolean interruptible;

    /**
     * The atomic reference holds the task, and null means disposed or already run. timerDisposable
     * holds the wait on DEFAULT_SCHEDULER, and task holds the later submission to the executor, so
     * one dispose can cancel whichever stage is live.
     */
    public static final class ScheduledRunnable extends AtomicReference<Runnable> implements Runnable, Disposable {
        public final SequentialDisposable timerDisposable = new SequentialDisposable();

        public final SequentialDisposable task = new SequentialDisposable();

        public ScheduledRunnable(Runnable run) {
            super(run);
        }

        @Override
        public void dispose() {
            // getAndSet lets only the first of several concurrent dispose calls cancel the two
            // slots.
            if (getAndSet(null) != null) {
                this.timerDisposable.dispose();
                this.task.dispose();
            }
        }

        @Override
        public boolean isDisposed() {
            return get() == null;
        }

        @Override
        public void run() {
            Runnable r = get();
            if (r != null) {
                try {
                    r.run();
                } finally {
                    // Runs even when the task throws. It clears the reference and puts the
                    // DISPOSED marker into both slots with cheap ordered writes, since no one
                    // needs to cancel a finished task.
                    lazySet(null);
                    this.timerDisposable.lazySet(DisposableHelper.DISPOSED);
                    this.task.lazySet(DisposableHelper.DISPOSED);
                }
            }
        }
    }

    /**
     * Runs on the default scheduler when the delay ends. It only moves the wrapped task onto this
     * scheduler's executor and stores that submission in the task slot.
     */
    public final class ReschedulingRunnable implements Runnable {
        public final ScheduledRunnable scheduled;

        public ReschedulingRunnable(ScheduledRunnable scheduledRunnable) {
            this.scheduled = scheduledRunnable;
        }

        @Override
        public void run() {
            this.scheduled.task.replace(ExecutorScheduler.this.scheduleDirect(this.scheduled));
        }
    }

    public ExecutorScheduler(Executor executor, boolean interruptibleWorker, boolean fifoMode) {
        this.executor = executor;
        this.interruptible = interruptibleWorker;
        this.fifo = fifoMode;
    }

    @Override
    public Scheduler.Worker createWorker() {
        return new ExecutorWorker(this.executor, this.interruptible, this.fifo);
    }

    @Override
    public Disposable scheduleDirect(Runnable runnable) {
        // The hook may wrap or replace the runnable, and only its result is submitted.
        Runnable decoratedRun = SchedulerHooks.onSchedule(runnable);
        try {
            // Keeping the Future lets dispose cancel the submission. The cast to Callable selects
            // the submit overload that returns a value.
            if (this.executor instanceof ExecutorService) {
                FutureDisposable task = new FutureDisposable(decoratedRun);
                task.setFuture(((ExecutorService) this.executor).submit((Callable) task));
                return task;
            } else if (this.interruptible) {
                // The parent container is null because no worker tracks direct tasks.
                ExecutorWorker.ThreadInterruptRunnable threadInterruptRunnable = new ExecutorWorker.ThreadInterruptRunnable(decoratedRun, null);
                this.executor.execute(threadInterruptRunnable);
                return threadInterruptRunnable;
            } else {
                ExecutorWorker.DisposableRunnable runnable2 = new ExecutorWorker.DisposableRunnable(decoratedRun);
                this.executor.execute(runnable2);
                return runnable2;
            }
        } catch (RejectedExecutionException ex) {
            SchedulerHooks.onError(ex);
            return EmptyDisposable.INSTANCE;
        }
    }

    @Override
    public Disposable scheduleDirect(Runnable runnable, long delay, TimeUnit unit) {
        Runnable decoratedRun = SchedulerHooks.onSchedule(runnable);
        long j = delay;
        TimeUnit timeUnit = unit;
        if (this.executor instanceof ScheduledExecutorService) {
            try {
                FutureDisposable task = new FutureDisposable(decoratedRun);
                task.setFuture(((ScheduledExecutorService) this.executor).schedule((Callable) task, j, timeUnit));
                return task;
            } catch (RejectedExecutionException ex) {
                SchedulerHooks.onError(ex);
                return EmptyDisposable.INSTANCE;
            }
        }
        // Fallback: the default scheduler waits out the delay and then moves the task onto this
        // executor. The wait goes into the timer slot, so disposing f before the delay ends
        // cancels the wait.
        ScheduledRunnable f = new ScheduledRunnable(decoratedRun);
        Disposable d = DEFAULT_SCHEDULER.scheduleDirect(new ReschedulingRunnable(f), j, timeUnit);
        f.timerDisposable.replace(d);
        return f;
    }

    /**
     * Worker that runs its tasks one after another through a single queue. The call that raises
     * wip from 0 hands the worker itself to the executor. Later calls only enqueue and count, and
     * the drain already running picks their tasks up.
     */
    public static final class ExecutorWorker extends Scheduler.Worker implements Runnable {
        public final boolean fifo;
        public final Executor executor;
        public final boolean interruptible;
        public final TaskQueue queue;
        public volatile boolean disposed;
        public final AtomicInteger wip = new AtomicInteger();
        /**
         * Holds interruptible and delayed tasks, so that dispose() can cancel them all at once.
         */
        public final CompositeDisposable tasks = new CompositeDisposable();

        /**
         * The int value is a state: 0 not started, 1 running, 2 finished, 3 interrupt in progress,
         * 4 disposed. isDisposed treats 2 and above as done.
         */
        public static final class ThreadInterruptRunnable extends AtomicInteger implements Runnable, Disposable {
            public volatile Thread runner;

            public final Runnable task;
            public final DisposableContainer parent;

            public ThreadInterruptRunnable(Runnable r, DisposableContainer container) {
                this.task = r;
                this.parent = container;
            }

            public void removeFromParent() {
                DisposableContainer d = this.parent;
                if (d != null) {
                    d.remove(this);
                }
            }

            @Override
            public void dispose() {
                // The loop retries when run() changes the state between get and compareAndSet.
                // From 0 it goes to 4, so run() skips the task. From 1 it goes to 3 while it
                // interrupts the runner, then to 4.
                while (true) {
                    int s = get();
                    if (s >= 2) {
                        return;
                    }
                    if (s == 0) {
                        if (!compareAndSet(0, 4)) {
                            continue;
                        }
                        removeFromParent();
                        return;
                    } else if (compareAndSet(1, 3)) {
                        Thread thread = this.runner;
                        if (thread != null) {
                            thread.interrupt();
                            this.runner = null;
                        }
                        set(4);
                        removeFromParent();
                        return;
                    }
                }
            }

            @Override
            public boolean isDisposed() {
                return get() >= 2;
            }

            @Override
            public void run() {
                if (get() == 0) {
                    // The runner is recorded before the compareAndSet, so a dispose that sees
                    // state 1 can find the thread to interrupt.
                    this.runner = Thread.currentThread();
                    if (compareAndSet(0, 1)) {
                        try {
                            this.task.run();
                        } catch (Throwable th) {
                            this.runner = null;
                            // compareAndSet fails only if dispose moved the state to 3 or 4. The
                            // wait lets the interrupt land, and Thread.interrupted() then clears
                            // the flag so it does not carry over to the next task on this thread.
                            if (!compareAndSet(1, 2)) {
                                while (get() == 3) {
                                    Thread.yield();
                                }
                                Thread.interrupted();
                            } else {
                                // On the normal path the task removes itself from the worker's
                                // container. When a dispose won, that dispose already removed it.
                                removeFromParent();
                            }
                            throw th;
                        }
                        this.runner = null;
                        if (compareAndSet(1, 2)) {
                            removeFromParent();
                        } else {
                            while (get() == 3) {
                                Thread.yield();
                            }
                            Thread.interrupted();
                        }
                    } else {
                        this.runner = null;
                    }
                }
            }
        }

        /**
         * Non-interruptible wrapper. dispose only sets the flag, so a task that has not started is
         * skipped, while a running one finishes.
         */
        public static final class DisposableRunnable extends AtomicBoolean implements Runnable, Disposable {
            public final Runnable task;

            public DisposableRunnable(Runnable r) {
                this.task = r;
            }

            @Override
            public void dispose() {
                lazySet(true);
            }

            @Override
            public boolean isDisposed() {
                return get();
            }

            @Override
            public void run() {
                if (!get()) {
                    try {
                        this.task.run();
                    } finally {
                        lazySet(true);
                    }
                }
            }
        }

        /**
         * Fires when the delay ends. It sends the task through the worker's normal queue and
         * stores that submission in the caller's SequentialDisposable, so the same handle now
         * cancels the queued run.
         */
        public final class ReschedulingTask implements Runnable {
            public final SequentialDisposable parent;

            public final Runnable task;

            public ReschedulingTask(SequentialDisposable sequentialDisposable, Runnable runnable) {
                this.parent = sequentialDisposable;
                this.task = runnable;
            }

            @Override
            public void run() {
                this.parent.replace(ExecutorWorker.this.schedule(this.task));
            }
        }

        public ExecutorWorker(Executor executor, boolean interruptibleWorker, boolean fifoMode) {
            this.executor = executor;
            this.queue = new TaskQueue();
            this.interruptible = interruptibleWorker;
            this.fifo = fifoMode;
        }

        @Override
        public Disposable schedule(Runnable runnable) {
            Disposable ri;
            // After dispose, new tasks are dropped and the caller gets an empty disposable.
            if (this.disposed) {
                return EmptyDisposable.INSTANCE;
            }
            Runnable decoratedRun2 = SchedulerHooks.onSchedule(runnable);
            if (this.interruptible) {
                ThreadInterruptRunnable interrupt = new ThreadInterruptRunnable(decoratedRun2, this.tasks);
                this.tasks.add(interrupt);
                ri = interrupt;
            } else {
                ri = new DisposableRunnable(decoratedRun2);
            }
            // The task is enqueued before wip is raised, so a drain that counts this signal will
            // also find the task.
            this.queue.offer(ri);
            if (this.wip.getAndIncrement() == 0) {
                try {
                    this.executor.execute(this);
                } catch (RejectedExecutionException ex) {
                    // A rejection shuts down the whole worker and drops every queued task, not
                    // just this one.
                    this.disposed = true;
                    this.queue.clear();
                    SchedulerHooks.onError(ex);
                    return EmptyDisposable.INSTANCE;
                }
            }
            return ri;
        }

        @Override
        public void dispose() {
            if (!this.disposed) {
                this.disposed = true;
                this.tasks.dispose();
                // Raising wip here keeps a later schedule from starting a drain. If no drain is
                // running, the queue is cleared now; otherwise the running drain sees disposed and
                // clears it.
                if (this.wip.getAndIncrement() == 0) {
                    this.queue.clear();
                }
            }
        }

        @Override
        public boolean isDisposed() {
            return this.disposed;
        }

        public void drainNormal() {
            int sent = 1;
            TaskQueue q = this.queue;
            while (!this.disposed) {
                while (true) {
                    Runnable run = (Runnable) q.poll();
                    if (run == null) {
                        if (this.disposed) {
                            q.clear();
                            return;
                        } else {
                            // Counts off the signals already handled. Example: after the first
                            // schedule and two more during the run, wip is 3. The first empty poll
                            // leaves 3-1=2, and the next empty poll subtracts 2, reaches 0 and
                            // exits.
                            sent = this.wip.addAndGet(-sent);
                            if (sent == 0) {
                                return;
                            }
                            // re-check the disposed flag before polling again
                            break;
                        }
                    } else {
                        run.run();
                        if (this.disposed) {
                            q.clear();
                            return;
                        }
                    }
                }
            }
            // Reached only when the outer loop sees the disposed flag at its top.
            q.clear();
        }

        /**
         * Runs one task per hand-off and then re-submits the worker if wip shows more pending, so
         * other work on the executor can run between this worker's tasks.
         */
        public void drainFused() {
            TaskQueue q = this.queue;
            if (this.disposed) {
                q.clear();
                return;
            }
            ((Runnable) q.poll()).run();
            if (this.disposed) {
                q.clear();
            } else if (this.wip.decrementAndGet() != 0) {
                this.executor.execute(this);
            }
        }

        @Override
        public void run() {
            if (this.fifo) {
                drainFused();
            } else {
                drainNormal();
            }
        }

        @Override
        public Disposable schedule(Runnable runnable, long delay, TimeUnit unit) {
            // A delay of zero or less takes the immediate path.
            if (delay <= 0L) {
                return schedule(runnable);
            }
            if (this.disposed) {
                return EmptyDisposable.INSTANCE;
            }
            // first will hold the timer task. mar starts out holding first and is the handle
            // returned. When the delay ends, ReschedulingTask puts the queued run into mar, so the
            // one handle covers both stages.
            SequentialDisposable first = new SequentialDisposable();
            SequentialDisposable mar = new SequentialDisposable(first);
            Runnable decoratedRun = SchedulerHooks.onSchedule(runnable);
            ScheduledTask rt = new ScheduledTask(new ReschedulingTask(mar, decoratedRun), this.tasks);
            this.tasks.add(rt);
            if (this.executor instanceof ScheduledExecutorService) {
                try {
                    rt.setFuture(((ScheduledExecutorService) this.executor).schedule((Callable) rt, delay, unit));
                } catch (RejectedExecutionException ex) {
                    // Marks the worker disposed, so later schedule calls return an empty
                    // disposable at once.
                    this.disposed = true;
                    SchedulerHooks.onError(ex);
                    return EmptyDisposable.INSTANCE;
                }
            } else {
                // Without a scheduling executor, the default scheduler does the waiting, and its
                // disposable is adapted into the future that rt cancels.
                Disposable d = ExecutorScheduler.DEFAULT_SCHEDULER.scheduleDirect(rt, delay, unit);
                rt.setFuture(new DisposableFuture(d));
            }
            // Puts rt into the handle chain after its timer is set, so disposing mar cancels the
            // pending wait.
            first.replace(rt);
            return mar;
        }
    }
}
