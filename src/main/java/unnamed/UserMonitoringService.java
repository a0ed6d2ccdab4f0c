package unnamed;

/**
 * Reports the user's events, such as the rating that the rating page sends: each is recorded
 * with its values among the app's analytics on the device (Analytics), where nothing leaves it.
 */
public class UserMonitoringService implements BrowserConfigurationsProvider {

    public void report(UserMonitoringEvent event) {
        Analytics analytics = Analytics.create();
        for (KeyValuePair pair : event.values) {
            analytics.put(pair.key, pair.value);
        }
        analytics.send(event.type);
    }
}
