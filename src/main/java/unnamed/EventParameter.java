package unnamed;

/**
 * A named value sent with an analytics event (AnalyticsTracker.logEvent).
 */
public class EventParameter {
    public final String name;
    public final Object value;

    public EventParameter(String name, Object value) {
        this.name = name;
        this.value = value;
    }
}
