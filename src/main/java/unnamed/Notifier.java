package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * Keeps notifications in step with a feature while the feature is active: activate starts, and
 * deactivate stops and takes its notifications away.
 */
public interface Notifier extends FeatureController {
    void activate();

    @Override
    void deactivate();

    @Override
    default void activate(CoroutineScope featureScope) {
        activate();
    }
}
