/*
 * Static helpers that build three kinds of key: command keys, always created with the flag true;
 * property keys with an optional default; and event keys. A missing type or subtype is filled with
 * EmptyHolder.
 */
package unnamed;

public abstract class KeyFactory {

    public static CommandKey createKey(String name, Class typeClass, Class subtypeClass) {
        return new CommandKey(name, typeClass, subtypeClass, true);
    }

    public static CommandKey createDefaultKey(String name, Class typeClass) {
        return new CommandKey(name, typeClass, EmptyHolder.class, true);
    }

    /**
     * The default is null here, so the key carries no default value.
     */
    public static PropertyKey createOptionalKey(String name, Class typeClass) {
        return new PropertyKey(name, typeClass, null);
    }

    public static PropertyKey createOptionalKeyWithDefault(String name, Class typeClass, Object defaultValue) {
        return new PropertyKey(name, typeClass, defaultValue);
    }

    public static EventKey createObjectKey(String name) {
        return createTypedKey(name, EmptyHolder.class);
    }

    public static EventKey createTypedKey(String name, Class typeClass) {
        return new EventKey(name, typeClass, null);
    }

    public static EventKey createTypedKeyWithDefault(String name, Class typeClass, Object defaultValue) {
        return new EventKey(name, typeClass, defaultValue);
    }
}
