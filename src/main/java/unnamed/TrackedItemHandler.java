package unnamed;

/**
 * Gets each item that a CounterTracker records, before it is counted.
 */
public interface TrackedItemHandler {
    void handle(TrackedItem item);
}
