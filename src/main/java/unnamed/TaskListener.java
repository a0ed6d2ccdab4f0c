package unnamed;

/**
 * Listens to a CancellableTask.
 */
public interface TaskListener {
}
