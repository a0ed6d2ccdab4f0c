package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Work that the app's start waits for. AppLoader hands one to each load callback and loads the
 * application once every one of them is completed; the ValueObservers bound to a task get the
 * value it is completed with. A task completes once; later calls do nothing.
 */
public class InitTask {
    public final List<ValueObserver> observers = new ArrayList<>();
    public boolean completed;
    public Object value;

    /**
     * An observer bound after completion gets the value at once.
     */
    public void bind(ValueObserver observer) {
        synchronized (this) {
            if (!completed) {
                observers.add(observer);
                return;
            }
        }
        observer.onChanged(value);
    }

    public void complete(Object result) {
        List<ValueObserver> bound;
        synchronized (this) {
            if (completed) {
                return;
            }
            completed = true;
            value = result;
            bound = new ArrayList<>(observers);
            observers.clear();
        }
        for (ValueObserver observer : bound) {
            observer.onChanged(result);
        }
    }
}
