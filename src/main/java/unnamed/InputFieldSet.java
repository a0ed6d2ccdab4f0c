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

    public InputFieldSet putBoolean(int field, boolean value) {
        fields.put(field, value);
        return this;
    }

    public InputFieldSet putIntArray(int field, int[] value) {
        fields.put(field, value);
        return this;
    }

    public InputFieldSet putStringArray(int field, String[] value) {
        fields.put(field, value);
        return this;
    }

    public boolean getBoolean(int field, boolean defaultValue) {
        Object value = fields.get(field);
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }

    /**
     * An absent field reads as an empty array.
     */
    public int[] getIntArray(int field) {
        Object value = fields.get(field);
        return value instanceof int[] ? (int[]) value : new int[0];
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
