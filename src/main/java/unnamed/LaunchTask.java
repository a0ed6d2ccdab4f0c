package unnamed;

/**
 * A task that launches something when it runs ({@link StartActivityForResultTask} is one).
 */
public abstract class LaunchTask {
    public abstract void launch();
}
