package unnamed;

/**
 * A step that TaskScheduler runs on the main thread.
 */
public interface TaskAction {
    void run();
}
