package unnamed;

/**
 * What an element lookup gives when the element has no method of that name.
 */
public final class CatalogDefaults {
    public static final CatalogEntry DEFAULT_ENTRY = new CatalogEntry("", "");

    private CatalogDefaults() {
    }
}
