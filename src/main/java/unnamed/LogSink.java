package unnamed;

/**
 * Where log entries are written, when it is enabled.
 */
public interface LogSink {
    void write(Event2 event);

    boolean isEnabled();

    void close();
}
