/*
 * Keyed collection of CatalogInterface entries. Implementers must provide the key, the entries,
 * create, attach, lookup and getStatus. Unless overridden, detach, setStatus and clear do nothing,
 * and getDefaultEntry and getResponse return null.
 */
package unnamed;

import java.util.List;

public interface Repository {

    public String getKey();

    public List<CatalogInterface> getEntries();

    default public CatalogInterface getDefaultEntry() {
        return null;
    }

    public CatalogInterface create(String key, String version);

    public Repository attach(CatalogInterface entry);

    default void detach(CatalogInterface entry) {}

    public CatalogInterface lookup(String key, String version);

    /**
     * The response the document was read with, if it carries one directly.
     */
    default ResponseElement getResponse() {
        return null;
    }

    public RepositoryStatus getStatus();

    default void setStatus(RepositoryStatus status) {}

    default public void clear() {}
}
