package unnamed;

/**
 * Logs the start of a task with the values it was started with.
 */
public class TaskTrace {
    public final Logger3 logger;

    public TaskTrace(Class<?> task) {
        this.logger = Logger3.debug().forClass(task);
    }

    public static TaskTrace of(Class<?> task) {
        return new TaskTrace(task);
    }

    public TaskTrace with(String name, Object value) {
        logger.with(name, value);
        return this;
    }

    public void start(String name) {
        logger.log(name);
    }
}
