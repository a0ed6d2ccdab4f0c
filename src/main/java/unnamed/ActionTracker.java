package unnamed;

/**
 * Counts the user's actions on the app's notifications among the app's analytics events.
 */
public final class ActionTracker {
    private ActionTracker() {
    }

    public static void track() {
        Analytics.report(AppEvents.NOTIFICATION_ACTION);
    }
}
