/*
 * Runs tasks on reusable runners and feeds their outcomes back through the main thread.
 * scheduleTask hands a task with a record to a runner unless scheduledTasks.tryStart takes it.
 * When the runner reports back through onTaskFinished, the outcome is recorded, the runner goes
 * back to an idle pool of at most four or is released, and the task is scheduled again. Delayed
 * results and records pass through runDelayed and a lazily created main-looper handler.
 * scheduleTask and onTaskFinished log when they are called off the main thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.quanorix.framework.proguard.KeepForTests;
import com.quanorix.framework.tasks.Task;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

/**
 * Schedules tasks on task runners and dispatches their callbacks on the main thread.
 */
public class TaskScheduler extends BaseComponent implements TaskRunner.Listener, Lifecycle {

    /** Tasks that are currently running or scheduled. */
    public TaskQueues scheduledTasks = new TaskQueues();
    /** Idle runners, ready to run new tasks. */
    public LinkedList runnerPool = new LinkedList<>();
    /** Execution statistics. */
    public TaskStatistics statistics = new TaskStatistics();
    /** Handler on the main looper. */
    public Handler mainHandler;

    /**
     * Test snapshot that copies running tasks, then scheduled ones, into a new list and removes
     * null entries and PersistentTask instances. As a result, isIdle treats a scheduler holding
     * only persistent tasks as idle.
     */
    @KeepForTests
    public List<Task> getAllTasks() {
        List<Task> list = new ArrayList<>();
        list.addAll(this.scheduledTasks.getRunning());
        list.addAll(this.scheduledTasks.getScheduled());
        Iterator i = list.iterator();
        while (i.hasNext()) {
            Object element = i.next();
            if (element == null) {
                i.remove();
            } else if (element instanceof PersistentTask) {
                i.remove();
            }
        }
        return list;
    }

    public int getRunningTaskCount() {
        // Counts every running entry, including nulls and persistent tasks, unlike getAllTasks.
        return this.scheduledTasks.getRunning().size();
    }

    @Inject
    public TaskScheduler() {
    }

    /** The application's scheduler. */
    public static TaskScheduler getInstance() {
        return AppContextHolder.getComponent(TaskScheduler.class);
    }

    /** Runs the action on the main thread after the delay in ms. */
    public void postDelayed(Runnable action, long delay) {
        getHandler().postDelayed(action, delay);
    }

    /**
     * Delivers the result to the task after the given delay in ms.
     * Delays of at most 10 ms are posted to the main handler right away.
     * @param task the task
     * @param msGap amount of time in ms
     */
    public void runWithResult(final Task task, Object result, int msGap) {
        if (canRun(task)) {
            runDelayed(task, msGap, new TaskAction() {
                public void run() {
                    // The result goes through completeTask, which completes the task and then
                    // schedules it again on the main thread.
                    deliverResult(task, result);
                }
            });
        }
    }

    /**
     * Hands the record back to the task after the given delay in ms.
     */
    public final void runWithRecord(final Task task, final TaskRecord record,
                               int delay) {
        if (canRun(task)) {
            runDelayed(task, delay, new TaskAction() {
                public void run() {
                    // The record is attached to the task, and the task is then rescheduled on the
                    // main thread.
                    deliverRecord(task, record);
                }
            });
        }
    }

    /**
     * Example: a delay of 11 marks the task as scheduled and, when the delay ends, runs the action
     * only if the task is still marked; a delay of 10 posts the action at once without marking. An
     * action posted at once cannot be dropped through scheduledTasks.
     */
    public final void runDelayed(final Task task, final int delay, final TaskAction action) {
        if (delay > 10) {
            this.scheduledTasks.markScheduled(task);
            getHandler().postDelayed(new Runnable() {
                /** {@inheritDoc} */
                public void run() {
                    runIfPresent(task, action);
                }
            }, delay);
        } else {
            getHandler().post(action::run);
        }
    }

    /** {@inheritDoc} */
    @Override
    public void onTaskFinished(TaskRunner finished, Task task,
                               TaskRecord status) {
        // Being off the main thread is only logged; the method still goes on.
        if (!ThreadUtils.isMainThread()) {
            AppLog.getInstance().withTag(getClass()).log("326bb51257686968ddfdb1ea41952e8a5f4d5b60a29738c30daf4e69203adcde");
        }
        this.statistics.record(task, status);
        this.scheduledTasks.removeRunner(finished);
        // A retryable record is reset and sent back to the task after the task's own delay. The
        // scheduleTask call at the end still runs either way.
        if (status.canRetry()) {
            status.reset();
            runWithRecord(task, status, task.getDelay());
        }
        // Keeps at most four idle runners; any finished runner beyond that is released instead of
        // pooled.
        if (this.runnerPool.size() < 4) {
            this.runnerPool.add(finished);
        } else {
            finished.release();
        }
        scheduleTask(task);
    }

    /**
     * Obtain a runner for executing a further task.
     * On completion the runner must return into the pool, or if the pool is already full, be released.
     */
    public final TaskRunner obtainRunner() {
        TaskRunner runner;
        if (this.runnerPool.isEmpty()) {
            // A new runner reports to this scheduler and uses the main-looper handler.
            runner = new TaskRunner(this, getHandler());
        } else {
            runner = (TaskRunner) this.runnerPool.removeFirst();
        }
        return runner;
    }

    /**
     * Assigns a task to a runner and starts its execution.
     */
    public void dispatchTask(Task task, TaskRecord record) {
        TaskRunner runner = obtainRunner();
        // The runner is registered with the task before execute, so it is already recorded when
        // its finish callback asks removeRunner to drop it.
        this.scheduledTasks.assign(runner, task);
        runner.execute(task, record);
    }

    public void completeTask(final Task task, final Object result) {
        if (canRun(task)) {
            completeTaskWithDelay(task, result, 5);
        }
    }

    public void completeTaskWithDelay(final Task task, Object result, int attemptLimit) {
        if (canRun(task)) {
            // task.complete runs on the calling thread; only the follow-up scheduling moves to the
            // main thread.
            task.complete(result, attemptLimit);
            runOnMain(new TaskAction() {

                /** {@inheritDoc} */
                public void run() {
                    finishTask(task);
                }
            });
        }
    }

    public void scheduleTask(Task task) {
        // When isActive is false the call does nothing, so callbacks that arrive after shutdown
        // schedule no work.
        if (isActive()) {
            if (!ThreadUtils.isMainThread()) {
                AppLog.getInstance().withTag(getClass()).log("4e97f4a91f4ac0f63c6c5e06982e3b13166a76fe6a36d6032ca5c3a39c64f404");
            }
            // A task is dispatched only when tryStart returns false and the task carries a record;
            // a task without a record is left as it is.
            if (!this.scheduledTasks.tryStart(task)) {
                TaskRecord taskRecord = task.getRecord();
                if (taskRecord != null) {
                    dispatchTask(task, taskRecord);
                }
            }
        }
    }

    @KeepForTests
    public boolean isIdle() {
        return getAllTasks().size() == 0;
    }

    public final boolean canRun(Task task) {
        return true;
    }

    /** {@inheritDoc} */
    @Override
    public void onDestroy() {
        // Runners busy with tasks are released before their assignments are cleared, then the idle
        // pool is released and emptied, all before the base teardown runs.
        Iterator iterator = this.scheduledTasks.getRunners().iterator();
        while (iterator.hasNext()) {
            ((TaskRunner) iterator.next()).release();
        }
        this.scheduledTasks.clear();
        iterator = this.runnerPool.iterator();
        while (iterator.hasNext()) {
            ((TaskRunner) iterator.next()).release();
        }
        this.runnerPool.clear();
        super.onDestroy();
    }

    public final void runIfPresent(final Task task,
                              final TaskAction action) {
        // The delayed action runs only when removeScheduled returns true, so the check and the
        // removal happen in one call.
        if (this.scheduledTasks.removeScheduled(task)) {
            action.run();
        }
    }

    public final Handler getHandler() {
        // Created on first use and bound to the main looper, so anything posted through it runs on
        // the main thread, whichever thread posts it.
        if (this.mainHandler == null) {
            this.mainHandler = new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    // Messages that arrive while the scheduler is not active are dropped. A
                    // TaskHandle message is dispatched to its target with the message code and
                    // payload, and any exception is logged with the target's name instead of
                    // propagating. Any other message is only logged with its code.
                    if (TaskScheduler.this.isActive()) {
                        Object obj = msg.obj;
                        if (obj instanceof TaskHandle) {
                            TaskHandle handle = (TaskHandle) obj;
                            try {
                                handle.getTarget().dispatch(msg.what, handle.getPayload());
                            } catch (Exception e) {
                                AppLog.getInstance().withTag(getClass()).withThrowable(e)
                                        .withField("name", handle.getTarget().getName()).log("635c3535d91a48d2d45a7e9c5a7241afc17dfb4d14401d74cb3d2e95222f2eaa");
                            }
                        } else {
                            AppLog.getInstance().withTag(getClass()).withField("code", msg.what).log("d7dfaf21c6d29ba7db42966dc4fc1f59f9827353f9049e1b520746ce7d245fbc");
                        }
                    }
                }
            };
        }
        return this.mainHandler;
    }

    public final void finishTask(Task task) {
        scheduleTask(task);
    }

    public final void deliverRecord(final Task task, final TaskRecord record) {
        setRecord(task, record);
    }

    public final void deliverResult(final Task task, final Object result) {
        completeTask(task, result);
    }

    public void setRecord(final Task task, final TaskRecord record) {
        task.attachRecord(record);
        runOnMain(new TaskAction() {
            public void run() {
                scheduleFromMain(task);
            }
        });
    }

    public final void scheduleFromMain(Task task) {
        scheduleTask(task);
    }

    public final void runOnMain(final TaskAction action) {
        // Work already on the main looper runs inline and synchronously; from any other thread it
        // is posted and runs later.
        boolean inMain = Looper.getMainLooper() == Looper.myLooper();
        if (inMain) {
            action.run();
        } else {
            getHandler().post(new Runnable() {
                public void run() {
                    action.run();
                }
            });
        }
    }

    public String describe() {
        StringBuilder sb = new StringBuilder();
        // Builds a text dump of running tasks, skipping null entries, then scheduled tasks, then
        // the statistics summary.
        sb.append("--------[Running tasks]--------\n");
        for (Task task : (List<Task>) this.scheduledTasks.getRunning()) {
            if (task != null) {
                sb.append(task.toString() + "\n");
            }
        }
        sb.append("--------[Scheduled tasks]--------\n");
        Iterator iterator = this.scheduledTasks.getScheduled().iterator();
        while (iterator.hasNext()) {
            sb.append(((Task) iterator.next()).toString() + "\n");
        }
        return sb.append(statistics.describe()).toString();
    }

    public String describeThreads() {
        StringBuilder sb = new StringBuilder();
        Set<Thread> threadSet = Thread.getAllStackTraces().keySet();
        sb.append("--------[Threads]--------\n");
        for (Thread next : threadSet) {
            // Each thread adds its description and state, then one line per stack frame, then a
            // blank line.
            sb.append(String.format("%s %s\n", new Object[]{next.toString(), next.getState()}));
            for (StackTraceElement stackTraceElement : next.getStackTrace()) {
                sb.append(stackTraceElement.toString() + "\n");
            }
            sb.append("\n");
        }
        return sb.toString();
    }
}
