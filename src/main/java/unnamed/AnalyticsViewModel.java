package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * Tracks the analytics events of a screen: each is recorded, by its tags, with its id and group.
 */
public class AnalyticsViewModel extends ViewModel {
    public void trackEvent(AnalyticsEvent event) {
        Analytics.create().put("id", event.getEventId()).put("group", event.getGroupId()).send(String.join(",", event.getTags()));
    }
}
