package unnamed;

/**
 * The core services' queue of work.
 */
public interface WorkQueue {
}
