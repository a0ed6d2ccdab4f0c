package unnamed;

/**
 * An item that a {@link MessageSink} sends.
 */
public interface MessageItem {
}
