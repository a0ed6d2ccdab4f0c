/*
 * Maps int keys to values by open addressing over groups of eight control bytes packed into longs,
 * with keys and values held in parallel arrays indexed by slot. put, insertUnchecked and remove
 * start probing where a hashed key points and compare a 7-bit tag in each control byte before
 * comparing the key itself. Inserts use up growthLeft; when none is left, the table is rebuilt
 * either at the same capacity, which drops deleted markers, or at a larger one. initCapacity
 * replaces the metadata, keys and values arrays together.
 */
package unnamed;

/*
 * Open-addressing map keyed by int. Each slot has a control byte in the metadata:
 * 0x80 marks an empty slot, 0xFE a deleted one and values below 0x80 hold the low hash bits of a full slot.
 */
public final class IntObjectHashMap<V> extends ScatterMapBase {
    /**
     * How many more empty slots may be filled before a resize; reusing a deleted slot leaves it
     * unchanged.
     */
    public int growthLeft;

    /**
     * When bit 0 of mask is set, the requested capacity is ignored and 6 is used instead.
     */
    public IntObjectHashMap(int initialCapacity, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? 6 : initialCapacity);
    }

    public IntObjectHashMap(int initialCapacity) {
        super(null);
        // Zero is accepted and gives capacity 0, whose metadata is the shared BitmapUtils.bits
        // array.
        if (initialCapacity < 0) {
            throw new IllegalArgumentException("Capacity must be a positive value.".toString());
        }
        initCapacity(BitmapUtils.growIndex(initialCapacity));
    }

    public final void resizeToFit() {
        // Rebuilds at the same capacity while size * 32 <= capacity * 25, which only clears
        // deleted markers. With capacity 15, size 11 gives 352 <= 375 and stays at 15, while size
        // 12 gives 384 and grows.
        if (this.capacity > 8 && Long.compareUnsigned(UnsignedLong.of(UnsignedLong.of(this.size) * 32L), UnsignedLong.of(UnsignedLong.of(this.capacity) * 25L)) <= 0) {
            rehash(this.capacity);
        } else {
            rehash(BitmapUtils.nextCapacity(this.capacity));
        }
    }

    public final void clear() {
        this.size = 0;
        long[] metadata = this.metadata;
        // A zero-capacity table shares BitmapUtils.bits, so it is not refilled.
        if (metadata != BitmapUtils.bits) {
            ArraysUtil.fillDefault(metadata, -9187201950435737472L, 0, 0, 6, null);
            long[] currentMetadata = this.metadata;
            int capacity = this.capacity;
            // The fill also overwrote the byte at index capacity, so it is set back to 0xFF as the
            // end sentinel. For capacity 7 that is byte 7, the top byte of the first long.
            int index = capacity >> 3;
            long value = currentMetadata[index];
            long sentinel = 255L << ((capacity & 7) << 3);
            currentMetadata[index] = value & (~sentinel) | sentinel;
        }
        ArraysUtil.fill(this.values, null, 0, this.capacity);
        updateGrowthLeft();
    }

    public final int findOrInsertSlot(int key) {
        // hash1 chooses where probing starts and hash2, the low 7 bits, becomes the control byte
        // of a full slot. For example, key 0 hashes to 0, so it starts at slot 0 with tag 0.
        int hash = Integer.hashCode(key) * (-862048943);
        int mixedHash = hash ^ (hash << 16);
        int hash1 = mixedHash >>> 7;
        int hash2 = mixedHash & 0x7f;
        int capacity = this.capacity;
        // capacity serves as the bit mask that wraps every probe position back into the table.
        int probeOffset = hash1 & capacity;
        int probeIndex = 0;
        while (true) {
            long[] metadata = this.metadata;
            int groupIndex = probeOffset >> 3;
            int groupShift = (probeOffset & 7) << 3;
            // A group that does not start on a multiple of 8 spans two longs. The mask
            // (-groupShift >> 63) is all ones only for a non-zero shift, because Java reduces a
            // shift by 64 to a shift by 0 and would otherwise OR in the whole next long.
            long low = metadata[groupIndex] >>> groupShift;
            // reads the eight control bytes starting at probeOffset
            long group = (metadata[groupIndex + 1] << (64 - groupShift)) & (-(long) groupShift >> 63) | low;
            long tag = hash2;
            // The tag is repeated into every byte and XORed with the group, so matching bytes
            // become zero. The next line flags the zero bytes; any false hit is filtered out by
            // the key comparison.
            long matchInput = group ^ (tag * 72340172838076673L);
            for (long matches = (~matchInput) & (matchInput - 72340172838076673L) & -9187201950435737472L; matches != 0L; matches &= matches - 1L) {
                int slot = ((Long.numberOfTrailingZeros(matches) >> 3) + probeOffset) & capacity;
                if (keys[slot] == key) {
                    return slot;
                }
            }
            // the group holds an empty slot, so the key is absent
            if (((~group) << 6 & group & -9187201950435737472L) != 0L) {
                // The key goes into the first empty or deleted slot along the probe sequence,
                // which may come before the group that proved the key absent.
                int slot = findEmptySlot(hash1);
                // A resize happens only when the chosen slot is empty and no growth is left;
                // reusing a deleted slot (0xFE) needs no resize.
                if (this.growthLeft == 0 && ((this.metadata[slot >> 3] >> ((slot & 7) << 3)) & 255L) != 254L) {
                    resizeToFit();
                    slot = findEmptySlot(hash1);
                }
                this.size++;
                int growthLeft = this.growthLeft;
                long[] currentMetadata = this.metadata;
                int index = slot >> 3;
                long value = currentMetadata[index];
                int shift = (slot & 7) << 3;
                // Only filling an empty (0x80) slot lowers growthLeft.
                this.growthLeft = growthLeft - (((value >> shift) & 255L) == 128L ? 1 : 0);
                currentMetadata[index] = (~(255L << shift)) & value | (tag << shift);
                int currentCapacity = this.capacity;
                // the control byte is mirrored into the cloned bytes after the end of the table
                int cloneIndex = ((slot - 7) & currentCapacity) + (currentCapacity & 7);
                int cloneGroup = cloneIndex >> 3;
                int cloneShift = (cloneIndex & 7) << 3;
                currentMetadata[cloneGroup] = (~(255L << cloneShift)) & currentMetadata[cloneGroup] | (tag << cloneShift);
                return slot;
            }
            // The stride grows by one group each round, so the offsets move by 8, then 16, then
            // 24, and so on.
            probeIndex += 8;
            probeOffset = (probeOffset + probeIndex) & capacity;
        }
    }

    /**
     * Returns the first empty or deleted slot for hash1 and never checks keys; callers must
     * already know the key is absent.
     */
    public final int findEmptySlot(int hash1) {
        int capacity = this.capacity;
        int probeOffset = hash1 & capacity;
        int probeIndex = 0;
        while (true) {
            long[] metadata = this.metadata;
            int groupIndex = probeOffset >> 3;
            int groupShift = (probeOffset & 7) << 3;
            long group = (metadata[groupIndex] >>> groupShift) | ((metadata[groupIndex + 1] << (64 - groupShift)) & (-(long) groupShift >> 63));
            // Flags bytes with the top bit set and bit 0 clear: that is 0x80 (empty) and 0xFE
            // (deleted), but neither 0xFF (sentinel) nor a full byte.
            long emptyOrDeleted = (group & ((~group) << 7)) & (-9187201950435737472L);
            if (emptyOrDeleted != 0) {
                return (probeOffset + (Long.numberOfTrailingZeros(emptyOrDeleted) >> 3)) & capacity;
            }
            probeIndex += 8;
            probeOffset = (probeOffset + probeIndex) & capacity;
        }
    }

    public final void updateGrowthLeft() {
        // The count BitmapUtils.shrinkIndex gives for the capacity, less the entries already held.
        this.growthLeft = BitmapUtils.shrinkIndex(getCapacity()) - this.size;
    }

    public final void initControl(int capacity) {
        long[] metadata;
        if (capacity == 0) {
            metadata = BitmapUtils.bits;
        } else {
            // Leaves room for the slots, the sentinel and the mirrored bytes: capacity 7 gives (7
            // + 15) & -8 = 16 bytes, which is 2 longs.
            metadata = new long[((capacity + 15) & (-8)) >> 3];
            ArraysUtil.fillDefault(metadata, -9187201950435737472L, 0, 0, 6, null);
        }
        this.metadata = metadata;
        int index = capacity >> 3;
        long value = metadata[index];
        long sentinel = 255L << ((capacity & 7) << 3);
        metadata[index] = value & (~sentinel) | sentinel;
        updateGrowthLeft();
    }

    public final void initCapacity(int capacity) {
        int newCapacity;
        if (capacity > 0) {
            // Any positive capacity ends up at 7 or more; 0 stays 0.
            newCapacity = Math.max(7, BitmapUtils.highestBitMask(capacity));
        } else {
            newCapacity = 0;
        }
        this.capacity = newCapacity;
        initControl(newCapacity);
        this.keys = new int[newCapacity];
        this.values = new Object[newCapacity];
    }

    /**
     * Returns the value held before. A fresh slot holds null, because new arrays, removeSlot and
     * clear all leave nulls behind.
     */
    public final V put(int key, V value) {
        int slot = findOrInsertSlot(key);
        Object[] values = this.values;
        V previous = (V) values[slot];
        this.keys[slot] = key;
        values[slot] = value;
        return previous;
    }

    /**
     * Uses the same hashing and probing as findOrInsertSlot but never inserts.
     */
    public final V remove(int key) {
        int hash = Integer.hashCode(key) * (-862048943);
        int mixedHash = hash ^ (hash << 16);
        int hash2 = mixedHash & 0x7f;
        int capacity = this.capacity;
        int probeOffset = (mixedHash >>> 7) & capacity;
        int probeIndex = 0;
        while (true) {
            long[] metadata = this.metadata;
            int groupIndex = probeOffset >> 3;
            int groupShift = (probeOffset & 7) << 3;
            long low = metadata[groupIndex] >>> groupShift;
            long group = (metadata[groupIndex + 1] << (64 - groupShift)) & (-(long) groupShift >> 63) | low;
            long matchInput = (hash2 * 72340172838076673L) ^ group;
            long matches = (~matchInput) & (matchInput - 72340172838076673L) & -9187201950435737472L;
            while (true) {
                int slot;
                if (matches != 0L) {
                    slot = ((Long.numberOfTrailingZeros(matches) >> 3) + probeOffset) & capacity;
                    if (keys[slot] != key) {
                        matches &= matches - 1L;
                        continue;
                    }
                } else {
                    // no empty slot in this group, so keep probing
                    if ((group & ((~group) << 6) & -9187201950435737472L) == 0L) {
                        probeIndex += 8;
                        probeOffset = (probeOffset + probeIndex) & capacity;
                        break;
                    }
                    // An empty slot ends the probe: the key is absent and null is returned.
                    slot = -1;
                }
                if (slot >= 0) {
                    return removeSlot(slot);
                }
                return null;
            }
        }
    }

    /**
     * Marks the slot deleted (0xFE) rather than empty, so probes for other keys keep going past
     * it. growthLeft is not restored, and the key stays in keys.
     */
    public final V removeSlot(int slot) {
        this.size--;
        long[] metadata = this.metadata;
        int index = slot >> 3;
        int shift = (slot & 7) << 3;
        metadata[index] = metadata[index] & (~(255L << shift)) | (254L << shift);
        int capacity = this.capacity;
        int cloneIndex = ((slot - 7) & capacity) + (capacity & 7);
        int cloneGroup = cloneIndex >> 3;
        int cloneShift = (cloneIndex & 7) << 3;
        metadata[cloneGroup] = metadata[cloneGroup] & (~(255L << cloneShift)) | (254L << cloneShift);
        Object[] values = this.values;
        V v = (V) values[slot];
        values[slot] = null;
        return v;
    }

    public final void rehash(int newCapacity) {
        long[] oldMetadata = this.metadata;
        int[] oldKeys = this.keys;
        Object[] oldValues = this.values;
        int oldCapacity = this.capacity;
        initCapacity(newCapacity);
        int[] newKeys = this.keys;
        Object[] newValues = this.values;
        for (int i = 0; i < oldCapacity; i++) {
            // Only full slots, whose control byte is below 0x80, are copied; empty, deleted and
            // sentinel bytes are skipped.
            if (((oldMetadata[i >> 3] >> ((i & 7) << 3)) & 255L) < 128L) {
                int key = oldKeys[i];
                int hash = Integer.hashCode(key) * (-862048943);
                int mixedHash = hash ^ (hash << 16);
                // The new table has no deleted slots or duplicates, so the first free slot is
                // right. growthLeft already subtracts size from initControl, so it is not lowered
                // here.
                int slot = findEmptySlot(mixedHash >>> 7);
                long tag = mixedHash & 127;
                long[] metadata = this.metadata;
                int index = slot >> 3;
                int shift = (slot & 7) << 3;
                metadata[index] = (metadata[index] & (~(255L << shift))) | (tag << shift);
                int capacity = this.capacity;
                int cloneIndex = ((slot - 7) & capacity) + (capacity & 7);
                int cloneGroup = cloneIndex >> 3;
                int cloneShift = (cloneIndex & 7) << 3;
                metadata[cloneGroup] = (~(255L << cloneShift)) & metadata[cloneGroup] | (tag << cloneShift);
                newKeys[slot] = key;
                newValues[slot] = oldValues[i];
            }
        }
    }

    /**
     * Same as put, but the previous value is not returned.
     */
    public final void insertUnchecked(int key, V value) {
        int slot = findOrInsertSlot(key);
        this.keys[slot] = key;
        this.values[slot] = value;
    }
}
