package unnamed;

/**
 * What a subscriber of a {@link AsyncResult} does with the result.
 */
public class ResultObserver<T> {
    public ValueCallback<T> callback;

    public ResultObserver<T> onResult(ValueCallback<T> callback) {
        this.callback = callback;
        return this;
    }

    public void deliver(T value) {
        if (callback != null) {
            callback.onRevision(value);
        }
    }
}
