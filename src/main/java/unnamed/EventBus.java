package unnamed;

import com.quanorix.tv.next.main.presentation.EstvsMainActivity;

/**
 * The app's screens as the legacy code reaches them: the activity that hosts the app's own screens,
 * to which a screen that sent the user to a system page brings the user back.
 */
public final class EventBus {
    private EventBus() {
    }

    /** The activity that hosts the dashboard and the screens it opens. */
    public static Class<?> activityClass() {
        return EstvsMainActivity.class;
    }
}
