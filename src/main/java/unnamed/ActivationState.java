package unnamed;

import io.reactivex.rxjava3.core.Observable;

import java.time.LocalDateTime;

/**
 * Whether the app's session is active (the app is set up): now, and as it changes.
 */
public interface ActivationState {
    Observable<Boolean> observeActive();

    boolean isActive();

    /**
     * A timed state that is active until its end.
     */
    final class Active implements ActivationState {
        public final LocalDateTime end;

        public Active(LocalDateTime end) {
            this.end = end;
        }

        @Override
        public Observable<Boolean> observeActive() {
            return Observable.just(true);
        }

        @Override
        public boolean isActive() {
            return true;
        }
    }

    /**
     * A timed state that is not active; it begins at start, or at no known time when start is null.
     */
    final class Pending implements ActivationState {
        public final LocalDateTime start;

        public Pending(LocalDateTime start) {
            this.start = start;
        }

        @Override
        public Observable<Boolean> observeActive() {
            return Observable.just(false);
        }

        @Override
        public boolean isActive() {
            return false;
        }
    }
}
