package unnamed;

import androidx.lifecycle.ViewModel;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * Tracks the analytics events of a screen: each is recorded, by its tags, with its id and group.
 * The wizard's analytics step stores through it whether the user lets the app collect analytics.
 */
public class AnalyticsViewModel extends ViewModel {
    public final ConsentStore consents;

    public AnalyticsViewModel(ConsentStore consents) {
        this.consents = consents;
    }

    /** Stores the anonymous analytics consent, given or refused. */
    public void flagAnalyticsCollection(boolean enabled) {
        try {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> consents.update(Consent.Analytics.INSTANCE, enabled, continuation));
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public void trackEvent(AnalyticsEvent event) {
        Analytics.create().put("id", event.getEventId()).put("group", event.getGroupId()).send(String.join(",", event.getTags()));
    }
}
