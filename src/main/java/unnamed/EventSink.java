package unnamed;

/**
 * Takes events that carry no value.
 */
public interface EventSink {
    void emit(EventKey key);
}
