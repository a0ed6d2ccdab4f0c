package unnamed;

/**
 * Entry of a Store.
 */
public final class MapEntry {
    /**
     * What a Store tells of an entry besides its value.
     */
    public static final class Metadata {
    }
}
