package unnamed;

/**
 * Keys of the lists that the rule store keeps, and of the stored code that PreferenceStore2 keeps.
 */
public final class StoreKeys {
    /** The whitelist: the threats that the user ignored. */
    public static final String RULES = "RULES";

    /** The stored code, as ByteUtils.hash gives it. */
    public static final PropertyKey ENCODED_VALUE = KeyFactory.createOptionalKey("ENCODED_VALUE", String.class);

    /** The stored code's state (2: on). */
    public static final PropertyKey STATE = KeyFactory.createOptionalKey("STATE", Integer.class);

    private StoreKeys() {
    }
}
