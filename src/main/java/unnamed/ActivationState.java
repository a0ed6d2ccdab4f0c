package unnamed;

import io.reactivex.rxjava3.core.Observable;

/**
 * Whether the app's session is active (the app is set up): now, and as it changes.
 */
public interface ActivationState {
    Observable<Boolean> observeActive();

    boolean isActive();
}
