package unnamed;

import com.quanorix.framework.tasks.Task;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The tasks of a TaskScheduler: the running ones, each with its runner, and the scheduled ones
 * that wait for a delay to end. Used on the main thread.
 */
public class TaskQueues {
    public final Map<TaskRunner, Task> running = new LinkedHashMap<>();
    public final List<Task> scheduled = new ArrayList<>();

    /**
     * A copy.
     */
    public List<Task> getRunning() {
        return new ArrayList<>(running.values());
    }

    /**
     * A copy.
     */
    public List<Task> getScheduled() {
        return new ArrayList<>(scheduled);
    }

    /**
     * A copy.
     */
    public List<TaskRunner> getRunners() {
        return new ArrayList<>(running.keySet());
    }

    public void assign(TaskRunner runner, Task task) {
        running.put(runner, task);
    }

    public void removeRunner(TaskRunner runner) {
        running.remove(runner);
    }

    public void markScheduled(Task task) {
        if (!scheduled.contains(task)) {
            scheduled.add(task);
        }
    }

    /**
     * True when the task was scheduled.
     */
    public boolean removeScheduled(Task task) {
        return scheduled.remove(task);
    }

    /**
     * True when the task is running or scheduled already, so it must not be started now; its
     * records wait until then.
     */
    public boolean tryStart(Task task) {
        return running.containsValue(task) || scheduled.contains(task);
    }

    public void clear() {
        running.clear();
        scheduled.clear();
    }
}
