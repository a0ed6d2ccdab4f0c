package unnamed;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

/**
 * A feature whose state (active, not active, not available) is followed as it changes.
 */
public interface FeatureStateProvider {
    Observable<FeatureState> getStateObservable();

    /** The first state the feature reaches. */
    Single<FeatureState> getInitialState();
}
