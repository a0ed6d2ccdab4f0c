package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored settings, in the application's shared preferences: a value is read and written
 * under its PropertyKey, and a key with no stored value reads as its default. A value of a type
 * other than Integer, Long, Boolean and String is kept in its text form (toString) and read back
 * through the type's static fromString(String).
 */
public final class SettingsStore2 {
    public static final String PREFERENCES_NAME = "settings";

    public static SharedPreferences preferences() {
        return AppContextHolder.getContext().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public static Object get(PropertyKey key) {
        SharedPreferences preferences = preferences();
        if (!preferences.contains(key.getName())) {
            return key.defaultValue;
        }
        Class type = key.type;
        if (type == Integer.class) {
            return preferences.getInt(key.getName(), 0);
        } else if (type == Long.class) {
            return preferences.getLong(key.getName(), 0L);
        } else if (type == Boolean.class) {
            return preferences.getBoolean(key.getName(), false);
        } else if (type == String.class) {
            return preferences.getString(key.getName(), null);
        } else if (type == Float.class) {
            return preferences.getFloat(key.getName(), 0f);
        }
        return fromString(key, preferences.getString(key.getName(), null));
    }

    /** The stored text as a value of the key's type: a String as it is, another through its fromString. */
    public static Object fromString(PropertyKey key, String text) {
        if (key.type == String.class) {
            return text;
        }
        try {
            return key.type.getMethod("fromString", String.class).invoke(null, text);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("setting " + key + " has a type the store doesn't keep: " + key.type, e);
        }
    }

    public static void set(PropertyKey key, Object value) {
        SharedPreferences.Editor editor = preferences().edit();
        if (value == null) {
            editor.remove(key.getName());
        } else if (value instanceof Integer) {
            editor.putInt(key.getName(), (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key.getName(), (Long) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key.getName(), (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key.getName(), (Float) value);
        } else if (value instanceof String) {
            editor.putString(key.getName(), (String) value);
        } else if (key.type.isInstance(value)) {
            editor.putString(key.getName(), value.toString());
        } else {
            throw new IllegalArgumentException("setting " + key + " can't hold " + value.getClass());
        }
        editor.apply();
    }
}
