/*
 * Open-addressing int-to-int map that keeps one control byte per slot in a long array beside
 * parallel key and value arrays, and scans eight slots at a time with word-wide bit tests.
 * findOrInsertIndex hashes the key and splits the hash into a probe start (h1) and a 7-bit tag
 * (h2). It matches the tag against groups of control bytes and, when the key is absent, claims a
 * slot and writes the tag. putEntry then stores the key and value at the returned index. When
 * growthLeft is zero the table is rebuilt or grown by resizeTable, which reallocates through
 * allocateCapacity and reinserts the full slots.
 */
package unnamed;

public final class IntToIntHashMap extends IntPairTable {
    /**
     * Slots still claimable before a rebuild; set to shrinkIndex(capacity) minus size by
     * updateGrowthLeft and lowered when a slot whose control byte was 128 is claimed.
     */
    public int growthLeft;

    public IntToIntHashMap(int capacity) {
        super(null);
        // Zero is accepted; only negative capacities throw, and the request passes through
        // growIndex before allocation.
        if (capacity < 0) {
            throw new IllegalArgumentException("Capacity must be a positive value.".toString());
        }
        allocateCapacity(BitmapUtils.growIndex(capacity));
    }

    public IntToIntHashMap(int capacity, int mask, ConstructorMarker marker) {
        // When bit 0 of mask is set, the capacity argument is ignored and 6 is used.
        this((mask & 1) != 0 ? 6 : capacity);
    }

    public final void rehashIfNeeded() {
        // Tables of capacity 8 or less always grow to nextCapacity; larger ones grow only when
        // size*32 exceeds capacity*25 as unsigned values, otherwise they are rebuilt at the same
        // capacity. Example: capacity 15 with size 12 gives 384 > 375 and grows, while size 11
        // gives 352 and is rebuilt in place.
        if (capacity <= 8
            || Long.compareUnsigned(UnsignedLongs.of(UnsignedLongs.of(size) * 32), UnsignedLongs.of(UnsignedLongs.of(capacity) * 25)) > 0) {
            resizeTable(BitmapUtils.nextCapacity(capacity));
        } else {
            resizeTable(capacity);
        }
    }

    public final void putEntry(int key, int value) {
        // A negative result is the complement of a newly claimed slot; either way the key and
        // value are written there, so an existing key gets its value overwritten.
        int index = findOrInsertIndex(key);
        if (index < 0) {
            index = ~index;
        }
        keys[index] = key;
        values[index] = value;
    }

    public final void clearEntries() {
        // Only the control bytes are reset; the key and value arrays keep their old contents,
        // which become unreachable.
        size = 0;
        long[] controlBytes = metadata;
        // The shared empty array used for capacity 0 is left untouched.
        if (!(controlBytes == BitmapUtils.bits)) {
            ArrayFills.fill(controlBytes, -9187201950435737472L, 0, 0, 6, null);
            long[] asBits = metadata;
            int arrayLastIndex = (capacity >> 3);
            // Restores the 255 sentinel byte at index capacity, the same byte allocateControl
            // sets.
            asBits[arrayLastIndex] = (
                    (asBits[arrayLastIndex] & (~(255L << (((capacity & 7) << 3))))) | (255L << (
                            (capacity & 7) << 3)));
        }
        updateGrowthLeft();
    }

    public final int findEmptySlot(int hash) {
        // capacity is used directly as the bit mask that wraps probe positions.
        int mask = capacity;
        int starterIndex = mask & hash;
        int i = 0;
        while (true) {
            long[] array = metadata;
            int shift = (starterIndex & 7) << 3;
            // In Java a long shift by 64 acts as a shift by 0, so when shift is 0 the mask term
            // zeroes v2; otherwise an aligned read would OR in the whole next word.
            long v1 = array[starterIndex >> 3] >>> shift;
            // the following word only contributes when the group is not word aligned
            long v2 =
                    (array[(starterIndex >> 3) + 1] << (64 - shift)) & (-(long) shift >> 63);
            // The lowest set top bit marks the first free slot in the group. Example: if it is bit
            // 31, trailing zeros is 31, 31>>3 is 3, and the slot is starterIndex+3 wrapped by the
            // mask.
            long empty = ((v1 | v2) & (~(v1 | v2) << 7)) & 0x8080808080808080L;
            if (empty != 0L) {
                int emptyIndex = (starterIndex + (Long.numberOfTrailingZeros(empty) >> 3)) & mask;
                return emptyIndex;
            }
            // Each miss lengthens the jump by 8, so successive groups start 8, then 16, then 24
            // slots further on, wrapping through the mask.
            i += 8;
            starterIndex = (starterIndex + i) & mask;
        }
    }

    /**
     * Returns either
     * - non-negative index if there is an existing entry with the given key
     * - negative index if entry needs to be inserted, can be converted to
     *   insertion index via `-index - 1`.
     */
    public final int findOrInsertIndex(int key) {
        // Integer.hashCode returns the key itself; after the multiply and xor-fold, h1 (the hash
        // shifted right by 7) picks the start group and h2 (the low 7 bits) is the tag kept in the
        // control byte.
        int hashed = Integer.hashCode(key) * -862048943;
        int hash = hashed ^ hashed << 16;

        int h1 = hash >>> 7;
        int h2 = hash & 0x7f;

        int mask = capacity;
        int offset = h1 & mask;
        int i = 0;
        while (true) {
            long[] array = metadata;
            int shift = (offset & 7) << 3;
            long v1 = array[offset >> 3] >>> shift;
            long v2 =
                    (array[(offset >> 3) + 1] << (64 - shift)) & (-(long) shift >> 63);

            // Eight control bytes read as one long, in the same way as in findEmptySlot.
            long bitMask = (v1 | v2);
            long h2Bits = h2;
            long matches = bitMask ^ h2Bits * 72340172838076673L;
            // every byte equal to h2 marks a candidate slot
            for (long mask1 = ~matches & matches - 72340172838076673L & 0x8080808080808080L;
                    mask1 != 0L; mask1 &= mask1 - 1L) {
                // Each candidate slot's key is compared, since different keys can share a 7-bit
                // tag; clearing the lowest set bit visits candidates in slot order.
                int maskedIndex = ((Long.numberOfTrailingZeros(mask1) >> 3) + offset) & mask;
                if (keys[maskedIndex] == key) {
                    // we found our entry!
                    return maskedIndex;
                }
            }

            // A byte passing this test ends the probe chain, so the key is absent and a slot is
            // claimed for it.
            if ((~bitMask << 6 & bitMask & 0x8080808080808080L) != 0L) {
                int index = findEmptySlot(h1);
                // With no growth left, the table is rebuilt unless the found slot's byte is 254,
                // and the slot search is repeated on the new table.
                if (growthLeft == 0 && (metadata[index >> 3] >> ((index & 7) << 3) & 0xffL) != 254L) {
                    rehashIfNeeded();
                    index = findEmptySlot(h1);
                }
                // size already counts the new entry, but the key is not yet stored; the caller
                // must write the key and value at ~index.
                size++;
                long[] controlBytes = metadata;
                int slot = index >> 3;
                long word = controlBytes[slot];
                int slotShift = (index & 7) << 3;
                // growthLeft drops only when the claimed byte was 128; claiming a slot with
                // another byte value leaves it unchanged.
                growthLeft -= (word >> slotShift & 0xffL) == 128L ? 1 : 0;
                controlBytes[slot] = ~(255L << slotShift) & word | h2Bits << slotShift;
                // also write the mirrored control byte
                int currentMask = capacity;
                // Example with capacity 15: index 2 gives ((2-7)&15)+7 = 18, a mirror past the
                // sentinel at 15, while index 12 gives 5+7 = 12, the slot itself. So only indices
                // 0 to 6 get a second copy, which lets group reads near the end wrap around.
                int cloneIndex = ((index - 7) & currentMask) + (currentMask & 7);
                int cloneSlot = cloneIndex >> 3;
                int cloneShift = (cloneIndex & 7) << 3;
                controlBytes[cloneSlot] = ~(255L << cloneShift) & controlBytes[cloneSlot] | h2Bits << cloneShift;
                // index is at least 0, so ~index is always negative and separates a new slot from
                // a found key.
                return ~index;
            }
            i += 8;
            offset = (offset + i) & mask;
        }
    }

    public final void updateGrowthLeft() {
        growthLeft = BitmapUtils.shrinkIndex(getCapacity()) - size;
    }

    /**
     * Allocates the metadata array for the given capacity.
     */
    public final void allocateControl(int capacity) {
        long[] array;
        // Capacity 0 shares BitmapUtils.bits instead of allocating a new array.
        if (capacity == 0) {
            array = BitmapUtils.bits;
        } else {
            // Example: capacity 15 needs ((15+15)&~7)>>3 = 3 longs, 24 bytes: slots 0 to 14, the
            // sentinel at 15, and bytes 16 to 23 for mirrored tags and group reads past the end.
            array = new long[((capacity + 15) & ~7) >> 3];
            ArrayFills.fill(array, -9187201950435737472L, 0, 0, 6, null);
        }

        metadata = array;

        // mark the sentinel slot
        int slot = capacity >> 3;
        long word = array[slot];
        // The byte at index capacity, just past the last slot, is set to 255.
        long sentinel = 255L << ((capacity & 7) << 3);
        array[slot] = word & ~sentinel | sentinel;
        // Runs last because it reads the capacity and size already in place.
        updateGrowthLeft();
    }

    public final void allocateCapacity(int newCapacity) {
        int capacity;
        if (newCapacity > 0) {
            // Positive requests get at least 7 slots after highestBitMask; zero or less yields an
            // empty table.
            capacity = Math.max(7, BitmapUtils.highestBitMask(newCapacity));
        } else {
            capacity = 0;
        }
        this.capacity = capacity;
        allocateControl(capacity);
        keys = new int[capacity];
        values = new int[capacity];
    }

    public final void resizeTable(int newCapacity) {
        // The old arrays are saved before allocateCapacity replaces the fields, because
        // reinsertion reads from them.
        long[] oldMetadata = metadata;
        int[] oldKeys = keys;
        int[] oldValues = values;
        int oldCapacity = capacity;

        allocateCapacity(newCapacity);

        int[] newKeys = keys;
        int[] newValues = values;

        for (int i = 0; i < oldCapacity; i++) {
            // only full slots are moved
            if ((oldMetadata[i >> 3] >> ((i & 7) << 3) & 0xffL) < 128L) {
                int key = oldKeys[i];
                int hashed = Integer.hashCode(key) * -862048943;
                int keyHashArgument = hashed ^ hashed << 16;
                int index = findEmptySlot(keyHashArgument >>> 7);
                long h2Code = keyHashArgument & 0x7f;

                long[] controlBytes = metadata;
                int slot = index >> 3;
                int shift = (index & 7) << 3;
                controlBytes[slot] = controlBytes[slot] & ~(255L << shift) | h2Code << shift;
                int mask = capacity;
                // Same mirrored control-byte write as in findOrInsertIndex.
                int cloneIndex = ((index - 7) & mask) + (mask & 7);
                int cloneSlot = cloneIndex >> 3;
                int cloneShift = (cloneIndex & 7) << 3;
                controlBytes[cloneSlot] = ~(255L << cloneShift) & controlBytes[cloneSlot] | h2Code << cloneShift;
                newKeys[index] = key;
                newValues[index] = oldValues[i];
            }
        }
    }
}
