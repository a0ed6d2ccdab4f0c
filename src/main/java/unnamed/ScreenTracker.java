package unnamed;

/**
 * Follows the legacy screens that the module host shows: the analytics track each as a page.
 */
public class ScreenTracker {
    public final AnalyticsManager analytics;

    public ScreenTracker(AnalyticsManager analytics) {
        this.analytics = analytics;
    }

    public void onScreenShown(Class<?> screen) {
        this.analytics.trackPage(ClassNames.getTrackingName(screen));
    }
}
