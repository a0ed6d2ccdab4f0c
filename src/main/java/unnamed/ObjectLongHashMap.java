/*
 * Open-addressing map from object keys to primitive long values. Keys and values sit in parallel
 * arrays indexed by slot, and metadata packs one control byte per slot, eight per long word.
 * containsKey, get and getOrDefault all look up through findKeyIndex. equals, hashCode and
 * toString instead scan metadata word by word and visit every slot whose byte has its high bit
 * clear as a stored entry. The methods here only read the arrays and the capacity and size fields.
 */
package unnamed;

import java.util.NoSuchElementException;

public abstract class ObjectLongHashMap {
    /**
     * Used as an AND mask on slot indices, so wrap-around works only when it is one less than a
     * power of two.
     */
    public int capacity;
    /**
     * Entry count; equals compares it first, and toString uses it to place separators.
     */
    public int size;
    public long[] metadata = c58.a;
    public Object[] keys = gh1.c;
    public long[] values = qg5.a();

    /**
     * The dz1 argument is ignored; construction is the same as with the no-arg constructor.
     */
    public ObjectLongHashMap(dz1 marker) {
        this();
    }

    public ObjectLongHashMap() {}

    public final boolean containsKey(Object key) {
        return findKeyIndex(key) >= 0;
    }

    // Probes the metadata in groups of 8 slots until the key or an empty slot is found
    public final int findKeyIndex(Object key) {
        int probeOffset = 0;
        // Null keys hash as 0. The product is XORed with itself shifted left by 16; the low 7 bits
        // become the tag compared against metadata bytes, and the bits above them (>>> 7) pick the
        // starting slot.
        int hash = (key != null ? key.hashCode() : 0) * -862048943;
        int mixedHash = hash ^ hash << 16;
        int hashLow = mixedHash & 0x7f;
        int capacity = this.capacity;
        int probe = mixedHash >>> 7;
        while (true) {
            // groupStart is a slot index, and wordIndex and bitOffset locate its byte inside
            // metadata. Example: groupStart 13 gives wordIndex 1 and bitOffset 40.
            int groupStart = probe & capacity;
            long[] metadata = this.metadata;
            int wordIndex = groupStart >> 3;
            int bitOffset = (groupStart & 7) << 3;
            long lowBits = metadata[wordIndex] >>> bitOffset;
            // Joins the top of one word with the bottom of the next into a window of 8 bytes
            // starting at groupStart; for groupStart 13 that covers slots 13 to 20. At bitOffset
            // 0, a shift by 64 acts as a shift by 0 in Java, so the mask from -bitOffset >> 63 is
            // zero and drops the second word; otherwise the mask is all ones. The read at
            // wordIndex + 1 needs metadata to extend one word past the word holding groupStart.
            long group = metadata[wordIndex + 1] << 64 - bitOffset & -(long) bitOffset >> 63 | lowBits;
            long matchBits = hashLow * 72340172838076673L ^ group;
            // Each set high bit in matches marks a window byte that may hold this tag. Candidates
            // are taken lowest first and cleared by matches &= matches - 1, and each still has its
            // key checked with bl4.a.
            for (long matches = ~matchBits & matchBits - 72340172838076673L & 0x8080808080808080L; matches != 0L; matches &= matches - 1L) {
                // numberOfTrailingZeros >> 3 turns the lowest mark into a byte offset 0 to 7,
                // which is added to groupStart and masked by capacity. Example: a mark at bit 23
                // gives offset 2, so with groupStart 13, slot 15 is checked.
                int index = (Long.numberOfTrailingZeros(matches) >> 3) + groupStart & capacity;
                if (bl4.a(keys[index], key)) {
                    return index;
                }
            }
            // When this test flags any byte in the window, the probe sequence ends there and -1 is
            // returned.
            if ((group & ~group << 6 & 0x8080808080808080L) != 0L) {
                return -1;
            }
            // The step grows by 8 each round, so windows start 8, 24, 48 and so on slots past the
            // first, all wrapped by capacity.
            probeOffset += 8;
            probe = groupStart + probeOffset;
        }
    }

    public final long get(Object key) {
        int index = findKeyIndex(key);
        // An absent key throws NoSuchElementException; getOrDefault or containsKey avoid that.
        if (index < 0) {
            throw new NoSuchElementException("There is no key " + key + " in the map");
        }
        return values[index];
    }

    public final int getCapacity() {
        return capacity;
    }

    public final long getOrDefault(Object key, long defaultValue) {
        int index = findKeyIndex(key);
        if (index >= 0) {
            return values[index];
        }
        return defaultValue;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ObjectLongHashMap)) {
            return false;
        }
        ObjectLongHashMap other = (ObjectLongHashMap) o;
        if (other.getSize() != getSize()) {
            return false;
        }
        Object[] keys = this.keys;
        long[] values = this.values;
        long[] metadata = this.metadata;
        // Index of the last metadata word scanned; with fewer than 2 words nothing is scanned, and
        // equal sizes alone make the maps equal.
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long slots = metadata[group];
                // A word for which this masked test equals the constant is skipped whole;
                // otherwise its slots are read one byte at a time from the low end.
                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                    // Example: with lastGroup 3, groups 0 to 2 give group - lastGroup below 0, its
                    // complement is non-negative, >>> 31 gives 0, and slotCount is 8; at group 3,
                    // ~0 is -1, >>> 31 gives 1, and slotCount is 7.
                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        // A low byte below 128 (high bit clear) counts as an entry; slots >>= 8
                        // then moves the next slot's byte down.
                        if ((0xffL & slots) < 128L) {
                            int index = (group << 3) + slot;
                            Object key = keys[index];
                            // containsKey is checked first because get throws on a missing key;
                            // values are compared as primitives.
                            if (!other.containsKey(key) || values[index] != other.get(key)) {
                                return false;
                            }
                        }
                        slots >>= 8;
                    }
                    // Only the last word has slotCount 7, so the scan ends right after it.
                    if (slotCount != 8) {
                        return true;
                    }
                }
                if (group == lastGroup) {
                    return true;
                }
                group++;
            }
        }
        return true;
    }

    public final int getSize() {
        return size;
    }

    public final boolean isEmpty() {
        return size == 0;
    }

    @Override
    public int hashCode() {
        Object[] keys = this.keys;
        long[] values = this.values;
        long[] metadata = this.metadata;
        int lastGroup = metadata.length - 2;
        int result = 0;
        if (lastGroup >= 0) {
            int group = 0;
            result = 0;
            while (true) {
                long slots = metadata[group];
                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        if ((0xffL & slots) < 128L) {
                            int index = (group << 3) + slot;
                            Object key = keys[index];
                            long value = values[index];
                            // Summing key hash XOR value hash gives the same total whatever slots
                            // the entries occupy, which matches equals ignoring order.
                            result += (key != null ? key.hashCode() : 0) ^ Long.hashCode(value);
                        }
                        slots >>= 8;
                    }
                    if (slotCount != 8) {
                        return result;
                    }
                }
                if (group == lastGroup) {
                    return result;
                }
                group++;
            }
        }
        return result;
    }

    @Override
    public String toString() {
        // An empty map returns without scanning metadata.
        if (isEmpty()) {
            return "{}";
        }
        StringBuilder builder = new StringBuilder();
        builder.append('{');
        Object[] keys = this.keys;
        long[] values = this.values;
        long[] metadata = this.metadata;
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            int written = 0;
            while (true) {
                long slots = metadata[group];
                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        if ((0xffL & slots) < 128L) {
                            int index = (group << 3) + slot;
                            Object key = keys[index];
                            long value = values[index];
                            // A map that holds itself as a key prints (this) instead of calling
                            // its own toString, which would recurse without end.
                            if (key == this) {
                                key = "(this)";
                            }
                            builder.append(key);
                            builder.append("=");
                            builder.append(value);
                            written++;
                            // Adds a separator after every entry except the last, counted against
                            // size.
                            if (written < size) {
                                builder.append(',');
                                builder.append(' ');
                            }
                        }
                        slots >>= 8;
                    }
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (group == lastGroup) {
                    break;
                }
                group++;
            }
        }
        String s = builder.append('}').toString();
        bl4.e(s, "s.append('}').toString()");
        return s;
    }
}
