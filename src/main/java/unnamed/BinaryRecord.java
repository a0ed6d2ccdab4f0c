/*
 * Reads a ByteBuffer as a chain of records, each made of a 9-byte header followed by its data.
 * readFields fills one record using absolute reads, so the buffer's position is left unchanged.
 * Any field whose bytes would run past the limit stays at its -1 or null sentinel, because canRead
 * refuses the read. parseAll walks the records from the position until it reaches the limit or the
 * first record that isValid rejects.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

// Layout at offset: 4-byte id, 1-byte type, 4-byte data length, then the data.
public class BinaryRecord {
    public ByteBuffer buffer;
    public int dataOffset = -1;
    public int id = -1;
    public int length = -1;
    public int offset;
    public RecordType type = null;

    public static BinaryRecord parseAt(ByteBuffer buffer, int offset) {
        BinaryRecord record = new BinaryRecord();
        record.buffer = buffer;
        record.offset = offset;
        record.readFields();
        return record;
    }

    public final void readDataOffset() {
        // The data offset is set only when all of the length bytes fit before the limit. A length
        // still at -1 also passes this test, but isValid rejects the record anyway.
        int start = this.offset + 9;
        if (canRead(start, this.length)) {
            this.dataOffset = start;
        }
    }

    public final void readId() {
        if (canRead(this.offset, 4)) {
            this.id = this.buffer.getInt(this.offset);
        }
    }

    public final void readLength() {
        int start = this.offset + 5;
        if (canRead(start, 4)) {
            this.length = this.buffer.getInt(start);
        }
    }

    public final void readType() {
        int start = this.offset + 4;
        if (canRead(start, 1)) {
            this.type = RecordType.fromByte(this.buffer.get(start));
        }
    }

    public final boolean canRead(int start, int count) {
        ByteBuffer byteBuffer = this.buffer;
        // The sum is widened to long so that start + count cannot overflow int.
        return byteBuffer != null && (long) start + count <= byteBuffer.limit();
    }

    public int getDataOffset() {
        return this.dataOffset;
    }

    public int getId() {
        return this.id;
    }

    public int getLength() {
        return this.length;
    }

    public RecordType getType() {
        return this.type;
    }

    public boolean isValid() {
        return this.id > -1 && this.type != null && this.length > -1 && this.dataOffset > -1;
    }

    public final void readFields() {
        readId();
        readType();
        readLength();
        readDataOffset();
    }

    public static List parseAll(ByteBuffer buffer) {
        ArrayList list = new ArrayList();
        int position = buffer.position();
        while (position < buffer.limit()) {
            BinaryRecord record = parseAt(buffer, position);
            if (!record.isValid()) {
                return list;
            }
            // For example, a record at 10 with length 3 has its data at 19 to 21, so the next
            // record is read at 22. A zero length still moves forward 9 bytes.
            position = record.getDataOffset() + record.getLength();
            list.add(record);
        }
        return list;
    }
}
