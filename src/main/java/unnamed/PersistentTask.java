package unnamed;

import com.quanorix.framework.tasks.Task;

/**
 * A task that stays for the app's whole run. TaskScheduler leaves it out of getAllTasks, so it
 * does not keep the scheduler from being idle.
 */
public abstract class PersistentTask extends Task {
}
