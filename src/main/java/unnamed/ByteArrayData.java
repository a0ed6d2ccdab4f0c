package unnamed;

/**
 * Data held as an array of bytes.
 */
public final class ByteArrayData {
    public final byte[] buffer;

    public ByteArrayData(byte[] buffer) {
        this.buffer = buffer;
    }
}
