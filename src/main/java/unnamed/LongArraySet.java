/*
 * A set of longs stored in an array in insertion order, using linear scans. Adding appends only
 * values not already present, removal shifts later entries left, and the array at least doubles
 * when it is full. clear only resets size, so old values stay in the array but lie outside the
 * live range.
 */
package unnamed;

import java.util.Arrays;

public final class LongArraySet {
    /**
     * Room for two to start. Only the first size slots are live.
     */
    public long[] values = new long[2];
    public int size;


    public final boolean addIfAbsent(long value) {
        // The linear contains check makes each add O(n) in the current size.
        if (!contains(value)) {
            insert(size, value);
            return true;
        }

        return false;
    }

    public final boolean offer(long value) {
        return addIfAbsent(value);
    }

    public final void clear() {
        this.size = 0;
    }

    public final boolean contains(long value) {
        int localSize = size;
        for (int i = 0; i < localSize; i++) {
            if (values[i] == value) {
                return true;
            }
        }
        return false;
    }

    public final long getValue(int index) {
        long value = values[index];
        // The raw slot is returned through LongCodec.decode, while contains and removeValue
        // compare raw stored values.
        return LongCodec.decode(value);
    }

    public final int getSize() {
        return this.size;
    }

    public final boolean isEmpty() {
        return size == 0;
    }

    public final boolean removeValue(long value) {
        int valuesSize = size;
        for (int i = 0; i < valuesSize; i++) {
            // Compares against the stored value, as contains does.
            if (value == values[i]) {
                removeAt(i);
                return true;
            }
        }
        return false;
    }

    public final boolean discard(long value) {
        return removeValue(value);
    }

    public final boolean removeAt(int i) {
        int count = this.size;
        // Example: values [5,7,9], size 3, removeAt(0). Slot 0 takes 7 and slot 1 takes 9, since i
        // runs one ahead of index, and size becomes 2.
        if (i < count) {
            // shift the following elements one slot to the left
            for (int index = i; index < count - 1; index++) {
                long[] array = this.values;
                i++;
                array[index] = array[i];
            }
            // The old last slot keeps its value but is now outside size.
            this.size--;
            return true;
        }
        return false;
    }

    public final void insert(int index, long value) {
        long[] current = this.values;
        if (index >= current.length) {
            // Example: array length 2 and index 2 gives max(3,4)=4. Index 10 gives max(11,4)=11.
            int newSize = Math.max(index + 1, current.length * 2);
            long[] copy = Arrays.copyOf(this.values, newSize);
            Intrinsics.checkNotNullExpressionValue(copy, "copyOf(this, newSize)");
            this.values = copy;
        }
        this.values[index] = value;
        // size grows only when writing at or past the end. A write inside the live range
        // overwrites a slot without changing size.
        if (index >= this.size) {
            size = index + 1;
        }
    }
}
