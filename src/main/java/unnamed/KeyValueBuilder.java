/*
 * Collects key-value pairs into one flat array, with each key at 2i and its value at 2i+1, and
 * turns them into an immutable map in build.
 */
package unnamed;

import java.util.Arrays;

public final class KeyValueBuilder {
    public Object[] buffer = new Object[8];
    public KeyConflict error;
    public int size;

    public final KeyValueBuilder put(Object entryKey, Object entryValue) {
        int next = this.size + 1;
        Object[] current = this.buffer;
        int length = current.length;
        // Each entry takes two slots, so at size 4 the next entry needs 10 slots and an 8-slot
        // buffer grows to 8 + 4 + 1 = 13.
        int required = next + next;
        // Grow by half, or to the next power of two when that is still too small
        if (required > length) {
            int newCapacity = length + (length >> 1) + 1;
            if (newCapacity < required) {
                int highestBit = Integer.highestOneBit(required - 1);
                newCapacity = highestBit + highestBit;
            }
            // Doubling past the int range goes negative, so the capacity is capped at
            // Integer.MAX_VALUE.
            if (newCapacity < 0) {
                newCapacity = Integer.MAX_VALUE;
            }
            this.buffer = Arrays.copyOf(current, newCapacity);
        }
        EntryChecks.checkEntryNotNull(entryKey, entryValue);
        Object[] entries = this.buffer;
        int count = this.size;
        int index = count + count;
        entries[index] = entryKey;
        entries[index + 1] = entryValue;
        this.size = count + 1;
        return this;
    }

    public final ImmutableKeyValueMap build() {
        KeyConflict keyConflict = this.error;
        if (keyConflict != null) {
            throw keyConflict.duplicateKeyException();
        }
        ImmutableKeyValueMap map = RegularKeyValueMap.create(this.size, this.buffer, this);
        // create receives this builder and may record a conflict while it builds, so error is
        // checked again after the call.
        KeyConflict lateConflict = this.error;
        if (lateConflict != null) {
            throw lateConflict.duplicateKeyException();
        }
        return map;
    }
}
