package unnamed;

import android.os.Handler;

import com.quanorix.framework.tasks.Task;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs tasks one at a time on its own thread, for TaskScheduler, or, as the app's component, for
 * whoever gives it a task to run. When a run ends, its record holds the result or the failure, and
 * the listener (if there is one) is told on the listener's handler.
 */
public class TaskRunner {
    public final Listener listener;
    public final Handler handler;
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    public TaskRunner() {
        this(null, null);
    }

    public TaskRunner(Listener listener, Handler handler) {
        this.listener = listener;
        this.handler = handler;
    }

    public void execute(Task task, TaskRecord record) {
        record.setState(TaskState.RUNNING);
        executor.execute(() -> {
            try {
                record.setResult(task.run(record.getPayload()));
                record.setState(TaskState.FINISHED);
            } catch (Exception e) {
                record.stackTrace = e.getStackTrace();
                record.setState(TaskState.FINISHED_WITH_ERROR);
            }
            if (listener != null) {
                handler.post(() -> listener.onTaskFinished(this, task, record));
            }
        });
    }

    /** Runs the task with the payload after those given before it (the app's TaskRunner component). */
    public void run(Task task, Object payload) {
        execute(task, new TaskRecord(0, payload, null, 0));
    }

    public void runWithPriority(Task task, int priority) {
        execute(task, new TaskRecord(priority, null, null, 0));
    }

    /**
     * Stops the thread once the current run has ended.
     */
    public void release() {
        executor.shutdown();
    }

    /**
     * Told when a run has ended.
     */
    public interface Listener {
        void onTaskFinished(TaskRunner runner, Task task, TaskRecord record);
    }
}
