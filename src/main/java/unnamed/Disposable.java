/*
 * Factories for Disposable: fromRunnable and fromAction reject null with a NullPointerException,
 * empty returns one shared instance, and never wraps the empty runnable in a new
 * RunnableDisposable on each call.
 */
package unnamed;

import java.util.Objects;

public interface Disposable {
    static Disposable fromRunnable(Runnable run) {
        Objects.requireNonNull(run, "run is null");
        return new RunnableDisposable(run);
    }

    static Disposable empty() {
        return EmptyDisposable.INSTANCE;
    }

    static Disposable never() {
        return fromRunnable(Functions.EMPTY_RUNNABLE);
    }

    static Disposable fromAction(Action action) {
        Objects.requireNonNull(action, "action is null");
        return new ActionDisposable(action);
    }

    void dispose();

    boolean isDisposed();
}
