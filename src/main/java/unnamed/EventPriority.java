package unnamed;

/**
 * How urgently an analytics event is sent; an event gets the default unless it says otherwise.
 */
public enum EventPriority {
    DEFAULT_EMPTY_EVENT
}
