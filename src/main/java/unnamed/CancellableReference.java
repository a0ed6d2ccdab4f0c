/*
 * Holds a Cancellable until dispose swaps it for null and cancels it. A null value means disposed,
 * so an instance built with null starts out disposed.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class CancellableReference extends AtomicReference<Cancellable> implements Disposable {


    public CancellableReference(Cancellable r) {
        super(r);
    }

    @Override
    public void dispose() {
        if(get() != null) {
            // getAndSet gives the Cancellable to only one of several racing dispose calls, so
            // cancel runs at most once.
            Cancellable r = getAndSet(null);
            if(r != null) {
                try {
                    r.cancel();
                } catch (Throwable ex) {
                    Exceptions.throwIfFatal(ex);
                    ErrorHandlers.onError(ex);
                }
            }
        }
    }

    @Override
    public boolean isDisposed() {
        return get() == null;
    }
}
