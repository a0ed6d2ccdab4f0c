package unnamed;

import io.reactivex.rxjava3.core.Single;

/**
 * An InitResult whose work runs when its future is subscribed to; the future gives the outcome,
 * and isLoaded() turns true once the work has loaded the components.
 */
public class AsyncInitResult extends InitResult {
    public Single<InitResult.Outcome> future;

    public AsyncInitResult() {
        super(false, null);
    }

    public Single<InitResult.Outcome> getFuture() {
        return future;
    }
}
