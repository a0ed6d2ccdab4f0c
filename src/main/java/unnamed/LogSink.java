package unnamed;

/**
 * Where log entries are written, when it is enabled.
 */
public interface LogSink {
    void write(LogEntry event);

    boolean isEnabled();

    void close();
}
