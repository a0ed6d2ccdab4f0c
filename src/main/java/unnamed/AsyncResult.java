package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A result that comes later, once: the first complete sets it (or the first fail, its error code),
 * and each subscriber gets it, at once when it is already there. A later complete or fail is
 * ignored.
 */
public class AsyncResult<T> {
    public final List<ResultObserver<T>> observers = new ArrayList<>();
    public boolean completed;
    public T value;
    /** The error code that the result failed with, or null. */
    public Long error;

    public void complete(T result) {
        List<ResultObserver<T>> waiting = finish(result, null);
        if (waiting != null) {
            for (ResultObserver<T> observer : waiting) {
                observer.deliver(result);
            }
        }
    }

    public void fail(Long code) {
        List<ResultObserver<T>> waiting = finish(null, code);
        if (waiting != null) {
            for (ResultObserver<T> observer : waiting) {
                observer.deliverError(code);
            }
        }
    }

    /** The observers to tell, or null when the result was already there. */
    private synchronized List<ResultObserver<T>> finish(T result, Long code) {
        if (completed) {
            return null;
        }
        completed = true;
        value = result;
        error = code;
        List<ResultObserver<T>> waiting = new ArrayList<>(observers);
        observers.clear();
        return waiting;
    }

    public AsyncResult<T> whenDone() {
        return this;
    }

    /** Subscribes the callback to the result's value. */
    public AsyncResult<T> then(ValueCallback<T> callback) {
        subscribe(new ResultObserver<T>().onResult(callback));
        return this;
    }

    public void subscribe(ResultObserver<T> observer) {
        synchronized (this) {
            if (!completed) {
                observers.add(observer);
                return;
            }
        }
        if (error != null) {
            observer.deliverError(error);
        } else {
            observer.deliver(value);
        }
    }
}
