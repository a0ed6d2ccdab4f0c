package unnamed;

import java.util.List;

/**
 * Records what the user did on the legacy pages as analytics events.
 */
public class AnalyticsTracker {
    public void track(AnalyticsEvent event) {
        Analytics.instance().put("group", event.getGroupId()).put("tags", event.getTags()).send(event.getEventId());
    }

    /** Sends the event with its parameters (InstallAgeReporter). */
    public void logEvent(AnalyticsEvent event, List<EventParameter> params) {
        Analytics analytics = Analytics.instance().put("group", event.getGroupId()).put("tags", event.getTags());
        for (EventParameter param : params) {
            analytics.put(param.name, param.value);
        }
        analytics.send(event.getEventId());
    }

    public void logEventWithoutParams(AnalyticsEvent event) {
        track(event);
    }
}
