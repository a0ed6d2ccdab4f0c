package unnamed;

/**
 * Takes the logger's entries (ListenerDispatcher hands them to the logger's processors).
 */
public interface LogEventSink {
    void post(LogEntry event);
}
