package unnamed;

/**
 * Output target that accepts plain text, reports readiness, and takes batches of MessageItem.
 */
public interface MessageSink {
    void accept(String text);

    boolean isReady();

    void send(MessageItem... items);
}
