package unnamed;

import com.quanorix.tv.next.main.presentation.EstvsMainActivity;

/**
 * The activity that starts the app: the launcher's main activity.
 */
public abstract class ActivityClassProvider {
    public static Class<?> get() {
        return EstvsMainActivity.class;
    }
}
