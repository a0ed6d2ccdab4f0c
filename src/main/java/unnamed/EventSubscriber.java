package unnamed;

/**
 * A legacy page part that registers with EventRegistry2 for events, and unregisters when it is
 * disposed.
 */
public interface EventSubscriber {
}
