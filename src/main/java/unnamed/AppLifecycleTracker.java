package unnamed;

/**
 * Follows the lifecycle of the app's process, which the holder gives.
 */
public final class AppLifecycleTracker {
    public final LifecycleHolder lifecycleHolder;

    public AppLifecycleTracker(LifecycleHolder lifecycleHolder) {
        this.lifecycleHolder = lifecycleHolder;
    }
}
