package unnamed;

import java.util.BitSet;

/**
 * Flags by index, written as bytes: bit i is bit (i % 8) of byte (i / 8).
 */
public class BitArray {
    public final BitSet bits = new BitSet();

    public void set(int index, boolean value) {
        bits.set(index, value);
    }

    public byte[] toByteArray() {
        return bits.toByteArray();
    }
}
