package unnamed;

import android.content.ComponentCallbacks2;

/**
 * Watches the app's TaskScheduler: when the system runs low on memory, the scheduler's idle
 * runners are released, so their threads end.
 */
public class TaskMonitor implements TrimMemoryListener {

    @Override
    public void onTrimMemory(int level) {
        TaskScheduler scheduler = AppContextHolder.getComponent(TaskScheduler.class);
        if (scheduler != null && level >= ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW) {
            scheduler.getHandler().post(() -> {
                while (!scheduler.runnerPool.isEmpty()) {
                    ((TaskRunner) scheduler.runnerPool.removeFirst()).release();
                }
            });
        }
    }
}
