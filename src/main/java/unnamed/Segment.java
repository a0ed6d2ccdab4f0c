/*
 * Packs two counters into one atomically updated int: cleaned slots in the low 16 bits, and
 * pointers above them in steps of 65536. The packed value equals getMaxSlots only when every slot
 * is cleaned and no pointers remain. Combined with a false i(), that state makes h true and makes
 * tryIncPointers refuse.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.jvm.Volatile;

public abstract class Segment extends vc1 implements l66 {
    public static final AtomicIntegerFieldUpdater cleanedAndPointersUpdater = AtomicIntegerFieldUpdater.newUpdater(Segment.class, "cleanedAndPointers");
    public final long segmentId;
    @Volatile
    private volatile int cleanedAndPointers;

    public Segment(long id, Segment prev, int pointers) {
        super(prev);
        this.segmentId = id;
        // The cleaned count starts at 0 beneath the initial pointer count.
        this.cleanedAndPointers = pointers << 16;
    }

    public abstract int getMaxSlots();

    public abstract void onCancellation(int index, Throwable cause, vk1 context);

    // the low 16 bits count cleaned slots; once all are cleaned the segment is removed
    public final void onSlotCleaned() {
        if (cleanedAndPointersUpdater.incrementAndGet(this) == getMaxSlots()) {
            k();
        }
    }

    @Override
    public boolean h() {
        return cleanedAndPointersUpdater.get(this) == getMaxSlots() && !i();
    }

    public final boolean tryIncPointers() {
        AtomicIntegerFieldUpdater atomicIntegerFieldUpdater = cleanedAndPointersUpdater;
        while (true) {
            int current = atomicIntegerFieldUpdater.get(this);
            if (current == getMaxSlots() && !i()) {
                return false;
            }
            // 65536 is 1 << 16, so one pointer is added and the cleaned count is left untouched.
            if (atomicIntegerFieldUpdater.compareAndSet(this, current, 65536 + current)) {
                return true;
            }
        }
    }

    public final boolean tryDecPointers() {
        // Example: with maxSlots 32, a value of 65536 + 32 drops to 32, so the result is true when
        // i() is false.
        return cleanedAndPointersUpdater.addAndGet(this, -65536) == getMaxSlots() && !i();
    }
}
