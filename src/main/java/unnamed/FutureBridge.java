package unnamed;

import java.util.concurrent.Future;

/**
 * Registers the given future on the target, wrapped in a {@link FutureCancellable}.
 */
public abstract class FutureBridge {
    public static final void attachFuture(CancellationTarget target, Future<?> providerFuture) {
        // A new wrapper is created on every call, even for the same future.
        target.setCancellable(new FutureCancellable(providerFuture));
    }
}
