/*
 * Holds queued items and hands them to a Dispatcher one at a time on the main thread. enqueue and
 * replaceAction add items and then call scheduleDispatch. scheduleDispatch posts runScheduled to
 * MainThreadExecutor only when no post is pending and canDispatch holds, which means the queue is
 * active, started and not empty. runScheduled dispatches the head item, clears the pending flag
 * and schedules again, so the queue drains one item per posted task. Nothing is dispatched before
 * start, and after reset start must be called again.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ActionQueue extends QueueBase {
    public Dispatcher dispatcher;
    public List queue = new ArrayList();
    public boolean started;
    public boolean scheduled;

    public ActionQueue(Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    public final void dispatchNext() {
        if (canDispatch()) {
            // Items leave from the head, so they are dispatched in the order they were added.
            QueueItem item = (QueueItem) this.queue.remove(0);
            this.dispatcher.dispatch(item);
        }
    }

    public void start() {
        this.started = true;
        scheduleDispatch();
    }

    public final boolean canDispatch() {
        return isActive() && this.started && !this.queue.isEmpty();
    }

    public final void runScheduled() {
        dispatchNext();
        // The flag is cleared only after dispatching, so an enqueue made from inside dispatch does
        // not post a second task. The next line posts one if items remain.
        this.scheduled = false;
        scheduleDispatch();
    }

    /**
     * Drops every queued item that has the same type, compared with ==, and an equal payload.
     * replaceAction therefore leaves only the new copy, at the tail.
     */
    public final void removeMatching(QueueItem item) {
        for (Iterator it = this.queue.iterator(); it.hasNext(); ) {
            QueueItem e = (QueueItem) it.next();
            if (e.getType() == item.getType()) {
                // Payloads match when both are null or when equals holds. A queued item with a
                // null payload never matches an item with a non-null payload.
                if (e.getPayload() == null && item.getPayload() == null || (e.getPayload() != null && e.getPayload().equals(item.getPayload())))
                    it.remove();
            }
        }
    }

    public final void scheduleDispatch() {
        // The scheduled flag keeps at most one posted task pending at a time.
        if (!this.scheduled && canDispatch()) {
            this.scheduled = true;
            MainThreadExecutor.INSTANCE.execute(() -> runScheduled());
        }
    }

    @Override
    public void reset() {
        super.reset();
        this.queue.clear();
        this.started = false;
    }

    public void enqueue(QueueItem item) {
        this.queue.add(item);
        scheduleDispatch();
    }

    public void replaceAction(QueueItem item) {
        removeMatching(item);
        enqueue(item);
        scheduleDispatch();
    }

    /**
     * Carries out the items that the queue dispatches, one at a time.
     */
    public interface Dispatcher {
        void dispatch(QueueItem item);
    }
}
