/*
 * Adapts a ResultCallback to ResultListener: every result value is ignored and the callback's
 * onComplete runs instead.
 */
package unnamed;

public final class VoidResultListener implements ResultListener {
    public final ResultCallback callback;

    public VoidResultListener(DisposableBag disposableBag, ResultCallback emptyResultCallback) {
        this.callback = emptyResultCallback;
    }

    @Override
    public final void onResult(Object value) {
        this.callback.onComplete();
    }
}
