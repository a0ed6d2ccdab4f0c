package unnamed;

/**
 * The type byte of a BinaryRecord.
 */
public final class RecordType {
    public final byte code;

    public RecordType(byte code) {
        this.code = code;
    }

    public static RecordType fromByte(byte code) {
        return new RecordType(code);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RecordType && ((RecordType) other).code == this.code;
    }

    @Override
    public int hashCode() {
        return this.code;
    }
}
