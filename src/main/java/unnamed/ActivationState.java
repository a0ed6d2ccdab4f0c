package unnamed;

import io.reactivex.rxjava3.core.Observable;

/**
 * Whether the app's session is active, now and as it changes (the remote config is fetched only
 * while it is).
 */
public interface ActivationState {
    Observable<Boolean> observeActive();

    boolean isActive();
}
