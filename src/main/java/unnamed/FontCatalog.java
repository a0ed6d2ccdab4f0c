package unnamed;

public interface FontCatalog extends ScopeContext.Element {
    /**
     * Shared singleton key used to find this element in a ScopeContext.
     */
    CatalogKey KEY = CatalogKey.INSTANCE;

    // Key under which this element is stored in a ScopeContext.
    final class CatalogKey implements ScopeContext.Key {
        public static final CatalogKey INSTANCE = new CatalogKey();
    }
}
