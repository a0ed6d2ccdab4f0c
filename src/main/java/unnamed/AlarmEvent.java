package unnamed;

/**
 * An alarm that AlarmScheduler sets: when it goes off, the event of its key is dispatched with
 * this alarm as the event's value.
 */
public class AlarmEvent {
    public final EventKey key;

    public AlarmEvent(EventKey key) {
        this.key = key;
    }

    public EventKey getKey() {
        return key;
    }
}
