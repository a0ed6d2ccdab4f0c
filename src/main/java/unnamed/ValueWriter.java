/*
 * Contract for writing values each keyed by an int tag: numbers, booleans, arrays, strings, nested
 * SettingsBoolean stores and JsonSerializable objects.
 */
package unnamed;

public interface ValueWriter {

    void writeDouble(int tag, double value);

    void writeStorable(int tag, SettingsBoolean store);

    void writeByteArray(int tag, byte[] value);

    void writeIntArray(int tag, int[] value);

    void writeInt(int tag, int value);

    void writeLong(int tag, long value);

    void writeBoolean(int tag, boolean value);

    void writeBooleanArray(int tag, Boolean[] value);

    void writeString(int tag, String value);

    void writeObject(int tag, JsonSerializable value);

}
