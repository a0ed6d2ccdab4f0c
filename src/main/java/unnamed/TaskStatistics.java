package unnamed;

import com.quanorix.framework.tasks.Task;

import java.util.Map;
import java.util.TreeMap;

/**
 * Counts the finished runs of each task class, and how many of them failed.
 */
public class TaskStatistics {
    /** Per task class name: {runs, failed runs}. */
    public final Map<String, int[]> counts = new TreeMap<>();

    public synchronized void record(Task task, TaskRecord record) {
        int[] count = counts.get(task.getClass().getName());
        if (count == null) {
            count = new int[2];
            counts.put(task.getClass().getName(), count);
        }
        count[0]++;
        if (record.getState() == TaskState.FINISHED_WITH_ERROR) {
            count[1]++;
        }
    }

    /**
     * One line per task class: "name runs=3 failed=1".
     */
    public synchronized String describe() {
        StringBuilder sb = new StringBuilder("--------[Task statistics]--------\n");
        for (Map.Entry<String, int[]> entry : counts.entrySet()) {
            sb.append(entry.getKey()).append(" runs=").append(entry.getValue()[0])
                    .append(" failed=").append(entry.getValue()[1]).append('\n');
        }
        return sb.toString();
    }
}
