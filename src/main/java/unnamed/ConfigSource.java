package unnamed;

/**
 * The settings of a feature, as its configuration gives them (such as CharonConfig's), or the
 * app's stored settings (Settings2), whose values are read and written under their PropertyKeys.
 * A configuration that only gives its own values stores none.
 */
public interface ConfigSource {
    default Object get(PropertyKey key) {
        throw new UnsupportedOperationException(getClass().getName() + " stores no settings");
    }

    default void put(PropertyKey key, Object value) {
        throw new UnsupportedOperationException(getClass().getName() + " stores no settings");
    }
}
