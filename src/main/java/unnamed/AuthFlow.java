package unnamed;

import io.reactivex.rxjava3.core.Observable;

/**
 * An authentication of the user (the fingerprint's, {@link SocketPresenter}): prepared with an
 * event, run for its {@link AuthEvent}s, and switched on or off in the settings.
 */
public interface AuthFlow {
    void prepare(Object event);

    Observable authenticate(Object event);

    Observable getEvents();

    boolean isAvailable();

    void setEnabled(boolean enabled);

    boolean isEnabled();
}
