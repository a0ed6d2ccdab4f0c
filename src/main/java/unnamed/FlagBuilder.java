/*
 * Packs enum flags into a BitArray, one bit at each constant's ordinal, and exports them as bytes.
 */
package unnamed;

public class FlagBuilder {
    public BitArray bits;

    public FlagBuilder() {
        this.bits = new BitArray();
    }

    public byte[] toBytes() {
        return this.bits.toByteArray();
    }

    public FlagBuilder flag(Enum key, boolean value) {
        this.bits.set(key.ordinal(), value);
        return this;
    }
}
