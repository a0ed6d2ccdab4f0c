/*
 * Reads a table from a ByteBuffer through relative int offsets. init finds the vtable by
 * subtracting the int stored at the table position. offset reads a field's short from that vtable.
 * vector and vectorLength follow the offset stored at bufferPos plus pos.
 */
package unnamed;

import java.nio.ByteBuffer;

public abstract class FlatTable {
    public int bufferPos;
    public ByteBuffer bb;
    public int vtable;
    public int vtableLength;

    public y2a lazyHolder = y2a.a();

    public int indirect(int pos) {
        return pos + bb.getInt(pos);
    }

    public int offset(int vtableOffset) {
        // Slots at or past vtableLength return 0 without reading. For example, with vtableLength
        // 6, vtableOffset 6 returns 0.
        return vtableOffset < vtableLength ? (int) bb.getShort(vtable + vtableOffset) : 0;
    }


    public void init(int newBufferPos, ByteBuffer buffer) {
        bb = buffer;

        if (buffer != null) {
            bufferPos = newBufferPos;
            vtable = bufferPos - bb.getInt(bufferPos);
            vtableLength = bb.getShort(vtable);
        } else {
            // A null buffer zeroes vtableLength, so offset then returns 0 for every non-negative
            // slot.
            bufferPos = 0;
            vtable = 0;
            vtableLength = 0;
        }
    }

    public int vector(int pos) {
        pos += bufferPos;

        return pos + bb.getInt(pos) + 4; // data starts after metadata containing the vector length
    }

    public int vectorLength(int pos) {
        pos += bufferPos;
        pos += bb.getInt(pos);
        return bb.getInt(pos);
    }
}
