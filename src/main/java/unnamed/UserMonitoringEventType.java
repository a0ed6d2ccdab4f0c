package unnamed;

/**
 * The kinds of user monitoring events, by the key they are reported under.
 */
public enum UserMonitoringEventType {
    RATING("rating");

    private final String key;

    UserMonitoringEventType(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
