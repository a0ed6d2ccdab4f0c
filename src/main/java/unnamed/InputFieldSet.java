package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The fields of a command to the native engine, by field number; the engine reads them.
 */
public class InputFieldSet {
    public final Map<Integer, Object> fields = new HashMap<>();

    public InputFieldSet putString(int field, String value) {
        fields.put(field, value);
        return this;
    }

    public InputFieldSet putBytes(int field, byte[] value) {
        fields.put(field, value);
        return this;
    }

    public InputFieldSet putInt(int field, int value) {
        fields.put(field, value);
        return this;
    }

    public InputFieldSet putLong(int field, long value) {
        fields.put(field, value);
        return this;
    }

    public String getString(int field, String defaultValue) {
        Object value = fields.get(field);
        return value instanceof String ? (String) value : defaultValue;
    }

    public byte[] getBytes(int field) {
        Object value = fields.get(field);
        return value instanceof byte[] ? (byte[]) value : null;
    }

    public int getInt(int field, int defaultValue) {
        Object value = fields.get(field);
        return value instanceof Integer ? (Integer) value : defaultValue;
    }

    public long getLong(int field, long defaultValue) {
        Object value = fields.get(field);
        return value instanceof Long ? (Long) value : defaultValue;
    }
}
