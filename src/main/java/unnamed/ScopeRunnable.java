/*
 * Runnable that passes its stored owner and Task to TaskOwner.handleTask when run, so that
 * handling can be posted to an executor.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

public final class ScopeRunnable implements Runnable {
	public final TaskOwner owner;
	public final Task task;

	public ScopeRunnable(TaskOwner owner, Task task) {
		this.owner = owner;
		this.task = task;
	}

	@Override
	public final void run() {
		TaskOwner.handleTask(this.owner, this.task);
	}
}
