package unnamed;

import java.util.List;

/**
 * Reads back typed values, each keyed by the int tag it was written under.
 */
public interface ValueReader {
    boolean has(int tag);

    int readInt(int tag);

    long readLong(int tag);

    boolean readBoolean(int tag);

    String readString(int tag);

    <T extends JsonSerializable> T readObject(int tag, Class<T> type);

    List readList(int tag, Class type);
}
