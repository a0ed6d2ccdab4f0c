/*
 * Counts TrackedItems per Kind and buffers extra entries for later pickup. record hands each item
 * to the handler, bumps the counter for its kind and appends the entries to a synchronized list.
 * drainPending returns the entries added since the last drain by moving drainedCount forward
 * rather than removing them. applicationCount, fileCount and total read the counters.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class CounterTracker {
    /**
     * Index in pending of the first entry that drainPending has not yet returned. It is written
     * only while holding pending's lock.
     */
    public int drainedCount;
    /**
     * The constructor puts a zero counter for every Kind, so get never returns null for a Kind
     * value and record can increment without a check.
     */
    public final Map<TrackedItem.Kind, AtomicInteger> counts = new HashMap();
    public final List<Object> pending = Collections.synchronizedList(new ArrayList());

    public final TrackedItemHandler handler;
    public String label;

    public CounterTracker(TrackedItemHandler handler) {
        this.handler = handler;
        for (TrackedItem.Kind kind : TrackedItem.Kind.values()) {
            this.counts.put(kind, new AtomicInteger(0));
        }
    }

    public int applicationCount() {
        return this.counts.get(TrackedItem.Kind.APPLICATION).get();
    }

    public List drainPending() {
        ArrayList arrayList;
        synchronized (this.pending) {
            // Example: with 5 entries and drainedCount 3, this copies entries 3 and 4 and sets
            // drainedCount to 5. A second call with no new entries returns an empty list. Copying
            // under the lock keeps an addAll from another thread out of the middle of the copy.
            arrayList = new ArrayList(this.pending.subList(this.drainedCount, this.pending.size()));
            this.drainedCount = this.pending.size();
        }
        return arrayList;
    }

    public int fileCount() {
        return this.counts.get(TrackedItem.Kind.FILE).get();
    }

    public String getLabel() {
        return this.label;
    }

    public void setLabel(String str) {
        this.label = str;
    }

    public TrackedItemHandler getHandler() {
        return this.handler;
    }

    public void record(List<TrackedItem> severities, List entries) {
        for (TrackedItem item : severities) {
            this.handler.handle(item);
            // The handler sees each item before its kind is counted. If handle throws, that item
            // is not counted and the addAll below does not run.
            this.counts.get(item.getKind()).incrementAndGet();
        }
        this.pending.addAll(entries);
    }

    public int total() {
        int i = 0;
        // Each counter is read separately, so with concurrent record calls the sum can mix values
        // read at different moments.
        for (AtomicInteger atomicInteger : this.counts.values()) {
            i += atomicInteger.get();
        }
        return i;
    }
}
