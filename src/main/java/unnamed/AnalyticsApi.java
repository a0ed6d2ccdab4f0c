package unnamed;

/**
 * What the app's analytics take from the rest of the app: a handled error, reported as one screen
 * of its own (AnalyticsManager).
 */
public interface AnalyticsApi {
    void trackScreen(HandledError error);
}
