package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A result that comes later, once: the first complete sets it, and each subscriber gets it, at once
 * when it is already there. A later complete is ignored.
 */
public class AsyncResult<T> {
    public final List<ResultObserver<T>> observers = new ArrayList<>();
    public boolean completed;
    public T value;

    public void complete(T result) {
        List<ResultObserver<T>> waiting;
        synchronized (this) {
            if (completed) {
                return;
            }
            completed = true;
            value = result;
            waiting = new ArrayList<>(observers);
            observers.clear();
        }
        for (ResultObserver<T> observer : waiting) {
            observer.deliver(result);
        }
    }

    public void subscribe(ResultObserver<T> observer) {
        synchronized (this) {
            if (!completed) {
                observers.add(observer);
                return;
            }
        }
        observer.deliver(value);
    }
}
