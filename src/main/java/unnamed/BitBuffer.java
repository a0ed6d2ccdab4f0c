package unnamed;

/**
 * Buffer holding one byte per bit value: 1 for true, 0 for false.
 */
public final class BitBuffer {
    public final byte[] bytes;
    public int position;

    public BitBuffer(int size) {
        this.bytes = new byte[size];
        this.position = 0;
    }

    public void writeBits(boolean data, int count) {
        for (int i = 0; i < count; i++) {
            // Writes count copies starting at position and advances position. Going past the size
            // throws ArrayIndexOutOfBoundsException.
            setBit(this.position++, data);
        }
    }

    // Returns the buffer with each byte repeated the given number of times.
    public byte[] repeat(int times) {
        int length = this.bytes.length * times;
        byte[] result = new byte[length];
        for (int i = 0; i < length; i++) {
            // For example, bytes {1,0} with times 3 give {1,1,1,0,0,0}. A times value of 0 gives
            // an empty array.
            result[i] = this.bytes[i / times];
        }
        return result;
    }

    public final void setBit(int index, boolean value) {
        bytes[index] = (byte) (value ? 1 : 0);
    }
}
