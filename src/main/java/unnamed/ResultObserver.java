package unnamed;

/**
 * What a subscriber of a {@link AsyncResult} does with the result, and with its error code.
 */
public class ResultObserver<T> {
    public ValueCallback<T> callback;
    public ValueCallback<Long> errorCallback;

    public ResultObserver<T> onResult(ValueCallback<T> callback) {
        this.callback = callback;
        return this;
    }

    public ResultObserver<T> onError(ValueCallback<Long> errorCallback) {
        this.errorCallback = errorCallback;
        return this;
    }

    public void deliverError(Long code) {
        if (errorCallback != null) {
            errorCallback.onRevision(code);
        }
    }

    public void deliver(T value) {
        if (callback != null) {
            callback.onRevision(value);
        }
    }
}
