package unnamed;

/**
 * Writes a report of the app's TaskScheduler to the log when the system asks the app to trim its
 * memory: the running and scheduled tasks with their statistics, and the threads.
 */
public class TaskReporter implements TrimMemoryListener {

    @Override
    public void onTrimMemory(int level) {
        TaskScheduler scheduler = AppContextHolder.getComponent(TaskScheduler.class);
        if (scheduler != null) {
            scheduler.getHandler().post(() -> Logger3.debug().forClass(TaskReporter.class).withField("level", level)
                    .log(scheduler.describe() + scheduler.describeThreads()));
        }
    }
}
