package unnamed;

import java.util.BitSet;

/**
 * A controller's or dialog's saved flags, as FlagBuilder wrote them: flag i is the bit of the
 * enum constant of ordinal i.
 */
public class ControllerState {
    public final BitSet bits;

    public ControllerState(byte[] bytes) {
        this.bits = BitSet.valueOf(bytes);
    }
}
