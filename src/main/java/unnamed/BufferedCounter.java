/*
 * Counter that gathers additions locally and forwards their sum to a delegate only on flush; get
 * reports the unflushed amount, not the delegate's total.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public class BufferedCounter implements Counter {
    public Counter delegate;
    public AtomicLong pending;

    public BufferedCounter(Counter counter) {
        delegate = counter;
        pending = new AtomicLong(0);
    }

    @Override
    public long get() {
        return pending.get();
    }

    @Override
    public void add(long val) {
        pending.addAndGet(val);
    }

    public void flush() {
        // getAndSet reads and resets in one step, so an add racing with flush lands in the next
        // batch instead of being lost or sent twice.
        long val = pending.getAndSet(0);
        delegate.add(val);
    }
}
