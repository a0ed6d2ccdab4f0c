package unnamed;

import java.util.List;

/**
 * An event of the user's that the app reports (UserMonitoringService): its type's key and its
 * named values.
 */
public class UserMonitoringEvent {
    public final String type;
    public final List<KeyValuePair> values;

    public UserMonitoringEvent(String type, List<KeyValuePair> values) {
        this.type = type;
        this.values = values;
    }
}
