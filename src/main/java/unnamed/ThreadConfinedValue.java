/*
 * Holds one value per thread: the main thread's value sits in a plain field, and other threads'
 * values sit in a ThreadMap published through an AtomicReference.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ThreadConfinedValue {
    public Object mainThreadValue;
    public final AtomicReference threadValues = new AtomicReference(ThreadMaps.emptyThreadMap());
    public final Object lock = new Object();

    public final Object get() {
        long id = Thread.currentThread().getId();
        return id == ThreadIds.getMainThreadId() ? mainThreadValue : ((ThreadMap) this.threadValues.get()).get(id);
    }

    public final void set(Object value) {
        long id = Thread.currentThread().getId();
        if (id == ThreadIds.getMainThreadId()) {
            mainThreadValue = value;
            return;
        }
        synchronized (this.lock) {
            ThreadMap threadMap = (ThreadMap) threadValues.get();
            // Only non-main writers take the lock; when trySet cannot store in place, a map from
            // newWith replaces the published one, while get reads without the lock.
            if (threadMap.trySet(id, value)) {
                return;
            }
            threadValues.set(threadMap.newWith(id, value));
            Unit unit = Unit.INSTANCE;
        }
    }
}
