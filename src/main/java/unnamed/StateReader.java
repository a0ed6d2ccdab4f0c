package unnamed;

import java.util.BitSet;

/**
 * Reads the saved state of a legacy page or controller: the flags that a FlagBuilder wrote, by the
 * ordinal of their key.
 */
public class StateReader {
    public final BitSet bits;

    public StateReader(byte[] bytes) {
        this.bits = BitSet.valueOf(bytes);
    }
}
