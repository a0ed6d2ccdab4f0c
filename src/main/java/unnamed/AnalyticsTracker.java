package unnamed;

/**
 * Records what the user did on the legacy pages as analytics events.
 */
public class AnalyticsTracker {
    public void track(AnalyticsEvent event) {
        Analytics.instance().put("group", event.getGroupId()).put("tags", event.getTags()).send(event.getEventId());
    }
}
