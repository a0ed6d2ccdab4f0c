package unnamed;

/**
 * One of the logger's processors: it takes the log entries whose level has a bit of its priority
 * (a mask of entry levels) set.
 */
public interface Tracker {
    int getPriority();

    void handleEvent(LogEntry event);
}
