package unnamed;

/**
 * Keys of the lists that the rule store keeps.
 */
public final class StoreKeys {
    /** The whitelist: the threats that the user ignored. */
    public static final String RULES = "RULES";

    private StoreKeys() {
    }
}
