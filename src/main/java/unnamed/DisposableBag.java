/*
 * A Subscription that stores a VoidResultListener for the callback in a DisposableSet under
 * CallbackKeys.RESULT and returns itself; dispose calls remove with a null key.
 */
package unnamed;

public final class DisposableBag extends Subscription {

    public final DisposableSet disposables = new DisposableSet();

    @Override
    public final Subscription subscribe(ResultCallback callback) {
        this.disposables.put(CallbackKeys.RESULT, new VoidResultListener(this, callback));
        return this;
    }

    public final void dispose() {
        this.disposables.remove(null);
    }
}
