package unnamed;

import com.quanorix.antiphishing.next.presentation.blocking.AntiphishingBlockingActivity;

/**
 * Hilt's entry point by which the activity component injects the blocking activity.
 */
public interface AntiphishingBlockingActivityInjector {
    void inject(AntiphishingBlockingActivity activity);
}
