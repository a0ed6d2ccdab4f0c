package unnamed;

/**
 * Cancels a Future.
 */
import java.util.concurrent.Future;

public final class FutureCancellable {
    public final Future<?> future;

    public FutureCancellable(Future<?> future) {
        this.future = future;
    }

    public void cancel() {
        this.future.cancel(true);
    }
}
