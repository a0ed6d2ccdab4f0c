/*
 * Function1 that passes its argument to each observer in list order and returns Unit.
 */
package unnamed;

import java.util.List;

public final class ObserverNotifier extends Lambda implements Function1 {

    public final List observers;

    public final void notifyObservers(Object obj) {
        List list = this.observers;
        // The size is read once, so observers added to the list during a notification are not
        // called in this pass.
        int size = list.size();
        for (int n = 0; n < size; n = n + 1) {
            ((Function1) list.get(n)).invoke(obj);
        }
    }

    @Override
    public Object invoke(Object obj) {
        notifyObservers(obj);
        return Unit.INSTANCE;
    }

    public ObserverNotifier(List observers) {
        super(1);
        this.observers = observers;
    }
}
